package unnamed;

/** Fails an index check with its message. */
public final class IndexFailures {
    public static void report(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
