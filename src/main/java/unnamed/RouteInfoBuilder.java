package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;

// androidx.mediarouter MediaRouteDescriptor.Builder: callers put values into bundle; build() adds the control filters.
public final class RouteInfoBuilder {
    public final Bundle bundle = new Bundle();
    public ArrayList controlFilters;

    public RouteInfoBuilder(String id, String name) {
        bundle.putString("id", id);
        bundle.putString("name", name);
    }

    /** Adds each filter once; a filter already added is skipped. */
    public final void addControlFilters(Collection filters) {
        if (controlFilters == null) {
            controlFilters = new ArrayList();
        }
        for (Object filter : filters) {
            if (!controlFilters.contains(filter)) {
                controlFilters.add(filter);
            }
        }
    }

    public final RouteDescriptor build() {
        if (controlFilters != null) {
            bundle.putParcelableArrayList("controlFilters", controlFilters);
        }
        return new RouteDescriptor(bundle);
    }
}
