package unnamed;

/** Alias holder of Requirements.fail: a failed argument check throws IllegalArgumentException with its message. */
public final class ArgumentChecks {
    public static void fail(String message) {
        Requirements.fail(message);
    }
}
