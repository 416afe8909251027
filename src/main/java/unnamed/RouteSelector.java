package unnamed;

import java.util.List;

/** Which media routes a search wants: routes offering one of these control categories (androidx MediaRouteSelector). */
public final class RouteSelector {
    public final List<String> controlCategories;

    public RouteSelector(List<String> controlCategories) {
        this.controlCategories = controlCategories;
    }
}
