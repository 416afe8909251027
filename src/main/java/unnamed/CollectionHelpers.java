package unnamed;

import java.util.Arrays;
import java.util.List;

// Kotlin list builders.
public final class CollectionHelpers {
    /** Kotlin's listOf(vararg): a fixed-size view of the array, or the shared empty list when it has none. */
    public static List listOfAll(Object[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : EmptyList.INSTANCE;
    }
}
