package unnamed;

import java.util.List;

// The app's route-listing preference (androidx.mediarouter RouteListingPreference): the routes to offer, in order.
public final class RouteListing {
    public final List<RouteListingItem> items;
    public final boolean useSystemOrdering;

    public RouteListing(List<RouteListingItem> items, boolean useSystemOrdering) {
        this.items = items;
        this.useSystemOrdering = useSystemOrdering;
    }
}
