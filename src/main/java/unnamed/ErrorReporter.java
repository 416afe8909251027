package unnamed;

/** Throws the exceptions of failed setup and argument checks. */
public final class ErrorReporter {
    public static void illegalArgument(String message) {
        Requirements.fail(message);
    }

    public static void report(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
