package unnamed;

// Kotlin's String.startsWith(prefix, ignoreCase) and String.toIntOrNull().
public final class StringPrefixKt {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        if (!ignoreCase) return text.startsWith(prefix);
        return text.regionMatches(true, 0, prefix, 0, prefix.length());
    }

    /** Kotlin's String.toIntOrNull(): a base-10 int, or null when the text is not one. */
    public static Integer toIntOrNull(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
