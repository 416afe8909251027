/*
 * Throws IllegalStateException with the given message and never returns normally.
 */
package unnamed;

// Kotlin's error(message).
public final class Errors {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
