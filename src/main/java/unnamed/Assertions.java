package unnamed;

/** Kotlin's small precondition helpers; checkArgument is Checks.checkArgument. */
public final class Assertions {
    /** Kotlin's checkElementIndex: index must lie in 0 … size-1. */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkArgument(boolean expression) {
        Checks.checkArgument(expression);
    }
}
