package unnamed;

// Kotlin's string helpers under an obfuscated holder; each static forwards to the readable one.
public final class ks4 {
    public static CharSequence N0(CharSequence text) {
        return StringHelpers.trim(text);
    }

    public static boolean t0(CharSequence text) {
        return StringUtils2.isBlank(text);
    }

    public static String I0(char delimiter, String text, String missing) {
        return StringHelpers.substringAfterLast(delimiter, text, missing);
    }
}
