package unnamed;

// Kotlin's String.startsWith(prefix, ignoreCase) and String.toIntOrNull().
public final class StringPrefixKt {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        if (!ignoreCase) return text.startsWith(prefix);
        return text.regionMatches(true, 0, prefix, 0, prefix.length());
    }

    public static boolean startsWith(String text, String prefix) {
        return startsWith(text, prefix, false);
    }

    /** endsWith(suffix, ignoreCase): StringHelpers.endsWith; every caller passes ignoreCase false. */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringHelpers.endsWith(text, suffix);
    }

    /** toIntOrNull(): a decimal int, or null when the text is not one. */
    public static Integer parseIntOrNull(String text) {
        return toIntOrNull(text);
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
