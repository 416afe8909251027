package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/** Kotlin collection helpers under an obfuscated holder. */
public final class ac0 {
    /** sortedWith: a new list in comparator order; the sort is stable, so equal elements keep their order. */
    public static List Z0(Iterable iterable, Comparator comparator) {
        ArrayList list = new ArrayList();
        for (Object element : iterable) {
            list.add(element);
        }
        list.sort(comparator);
        return list;
    }

    /** plus: the elements of first, then those of second. */
    public static List W0(Iterable first, Iterable second) {
        ArrayList list = new ArrayList();
        for (Object element : first) {
            list.add(element);
        }
        for (Object element : second) {
            list.add(element);
        }
        return list;
    }

    public static Set h1(Iterable iterable) {
        return SetUtils.toSet(iterable);
    }

    public static String T0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Mapper transform, int mask) {
        return IterableUtils.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    public static List e1(Iterable iterable) {
        return CollectionHelpers.toList(iterable);
    }
}
