package unnamed;

// Alias holder of Kotlin's string helpers.
public final class TextHelpers {
    public static CharSequence trim(CharSequence text) {
        return StringHelpers.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringUtils2.isBlank(text);
    }
}
