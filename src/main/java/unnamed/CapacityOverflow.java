package unnamed;

/**
 * Guava's collection-size failure, as CollectionBuilder.newCapacity calls it: a requested capacity
 * that overflowed int can never be met, so the builder stops here.
 */
public final class CapacityOverflow {
    public static void fail(String message) {
        throw new AssertionError(message);
    }
}
