package unnamed;

// Alias holder of Kotlin's split(delimiters).
public final class TextSplitter {
    public static Iterable split(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringHelpers.split(text, delimiters, limit, mask);
    }
}
