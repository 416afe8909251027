package unnamed;

import java.util.Collection;

// Kotlin collection helpers.
public final class CollectionUtils {
    /** The size of a collection, as a capacity hint; other iterables give the default. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
