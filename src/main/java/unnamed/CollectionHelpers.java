package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// Kotlin list builders.
public final class CollectionHelpers {
    /** Kotlin's listOf(element): an immutable list of one. */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    /** Kotlin's listOf(vararg): a fixed-size view of the array, or the shared empty list when it has none. */
    public static List listOfAll(Object[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : EmptyList.INSTANCE;
    }

    /** Kotlin's Iterable.toList(): a new list of the elements in their order. */
    public static List toList(Iterable iterable) {
        List list = new ArrayList();
        for (Object element : iterable) list.add(element);
        return list.size() == 1 ? listOf(list.get(0)) : list;
    }
}
