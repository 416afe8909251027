package unnamed;

import java.util.Collection;
import java.util.Set;

// Kotlin collection helpers.
public final class CollectionUtils {
    /** The size of a collection, as a capacity hint; other iterables give the default. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    public static Set toSet(Iterable iterable) {
        return SetUtils.toSet(iterable);
    }
}
