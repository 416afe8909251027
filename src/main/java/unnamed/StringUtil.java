package unnamed;

// Alias holder of Kotlin's string helpers.
public final class StringUtil {
    public static CharSequence trim(CharSequence text) {
        return StringHelpers.trim(text);
    }

    public static String concat(int n, String prefix) {
        return StringConcat.concat(n, prefix);
    }
}
