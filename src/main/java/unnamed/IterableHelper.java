/*
 * Forwards to CollectionUtils.collectionSizeOrDefault and returns its result unchanged for any
 * iterable and default.
 */
package unnamed;

// Alias holder of CollectionUtils.collectionSizeOrDefault.
public final class IterableHelper {
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionUtils.collectionSizeOrDefault(iterable, defaultSize);
    }
}
