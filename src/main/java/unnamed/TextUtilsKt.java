package unnamed;

// Kotlin string helpers.
public final class TextUtilsKt {
    /** Kotlin's String.take(n): the first n characters, or the whole text when it is shorter. */
    public static String take(int n, String text) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.substring(0, Math.min(n, text.length()));
    }
}
