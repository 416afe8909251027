package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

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

    /** Kotlin's sortedWith over the indices: a new list in comparator order (stable). */
    public static Iterable mapIndices(Iterable indices, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(indices, comparator);
    }

    /** Kotlin's Iterable.toCollection(destination): adds every element and returns the destination. */
    public static Collection toCollection(Iterable iterable, Collection destination) {
        for (Object element : iterable) {
            destination.add(element);
        }
        return destination;
    }
}
