package unnamed;

/** Alias holder of Failures.indexOutOfBounds. */
public final class IndexFailures {
    public static void report(String message) {
        Failures.indexOutOfBounds(message);
    }
}
