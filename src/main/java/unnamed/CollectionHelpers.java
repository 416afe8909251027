package unnamed;

import java.util.Arrays;
import java.util.List;

// Kotlin list builders.
public final class CollectionHelpers {
    /** Kotlin's listOf(vararg): a fixed-size view of the array, or the shared empty list when it has none. */
    public static List listOfAll(Object[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : EmptyList.INSTANCE;
    }

    /** Kotlin's listOf(element): an unchangeable one-element list. */
    public static List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** Kotlin's Iterable.toList(): a new list of the elements in their order. */
    public static List toList(Iterable iterable) {
        return ListHelper.toList(iterable);
    }
}
