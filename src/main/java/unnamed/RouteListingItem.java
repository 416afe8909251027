/*
 * Pairs one route's id with an int selection behavior; the class only stores both.
 */
package unnamed;

// One listed route (androidx.mediarouter RouteListingPreference.Item).
public final class RouteListingItem {
    public final String routeId;
    public final int selectionBehavior;

    public RouteListingItem(String routeId, int selectionBehavior) {
        this.routeId = routeId;
        this.selectionBehavior = selectionBehavior;
    }
}
