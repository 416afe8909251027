package unnamed;

/** Kotlin's require(): a failed requirement throws IllegalArgumentException. */
public final class Requirements {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
