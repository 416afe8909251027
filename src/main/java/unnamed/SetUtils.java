package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/** Kotlin's Iterable conversions. */
public final class SetUtils {
    /** Iterable.toSet(): the distinct elements in their first order. */
    public static Set toSet(Iterable iterable) {
        Set set = new LinkedHashSet();
        for (Object element : iterable) {
            set.add(element);
        }
        return set;
    }

    /** Kotlin's Iterable.toCollection(destination): adds every element and returns the destination. */
    public static Collection toCollection(Iterable iterable, Collection destination) {
        for (Object element : iterable) {
            destination.add(element);
        }
        return destination;
    }
}
