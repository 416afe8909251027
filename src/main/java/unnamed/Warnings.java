package unnamed;

/** Fails a state check with its message. */
public final class Warnings {
    public static void report(String message) {
        Errors.fail(message);
    }
}
