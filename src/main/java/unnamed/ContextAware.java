/*
 * Forwards to CollectionUtils, returning a collection's size or, for any other iterable, the
 * default.
 */
package unnamed;

// Alias holder of CollectionUtils.collectionSizeOrDefault.
public final class ContextAware {
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionUtils.collectionSizeOrDefault(iterable, defaultSize);
    }
}
