/*
 * Forwards to CollectionUtils: a collection's size, or the given default for other iterables.
 */
package unnamed;

// Alias holder of CollectionUtils.collectionSizeOrDefault.
public final class CollectionUtil {
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionUtils.collectionSizeOrDefault(iterable, defaultSize);
    }
}
