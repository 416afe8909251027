package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Kotlin's Iterable.toSet(): the distinct elements in their first order. */
public final class SetUtils {
    public static Set toSet(Iterable iterable) {
        Set set = new LinkedHashSet();
        for (Object element : iterable) {
            set.add(element);
        }
        return set;
    }
}
