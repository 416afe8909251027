package unnamed;

// Kotlin's String.startsWith(prefix, ignoreCase).
public final class StringPrefixKt {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        if (!ignoreCase) return text.startsWith(prefix);
        return text.regionMatches(true, 0, prefix, 0, prefix.length());
    }
}
