package unnamed;

/** Kotlin's small precondition helpers. */
public final class Assertions {
    /** Kotlin's checkElementIndex: index must lie in 0 … size-1. */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}
