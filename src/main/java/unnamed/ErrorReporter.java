package unnamed;

/** Throws the exceptions of failed argument checks. */
public final class ErrorReporter {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
