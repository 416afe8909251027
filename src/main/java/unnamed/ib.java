package unnamed;

/**
 * Guava's collection-size failure, as CollectionBuilder.newCapacity calls it: a requested capacity
 * that overflowed int can never be met, so the builder stops here.
 */
public final class ib {
    public static void n(String message) {
        throw new AssertionError(message);
    }
}
