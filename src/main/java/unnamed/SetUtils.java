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

    /** Kotlin's sortedWith over the indices: a new list in comparator order (stable). */
    public static Iterable mapIndices(Iterable indices, java.util.Comparator comparator) {
        return ac0.Z0(indices, comparator);
    }
}
