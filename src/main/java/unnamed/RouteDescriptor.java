package unnamed;

import android.os.Bundle;

// androidx.mediarouter MediaRouteDescriptor: a route's values, kept in one Bundle under the router's keys.
public final class RouteDescriptor {
    public final Bundle bundle;

    public RouteDescriptor(Bundle bundle) {
        this.bundle = bundle;
    }
}
