package unnamed;

// Kotlin's string comparisons under an obfuscated holder.
public final class rs4 {
    /** equals(other, ignoreCase = true). */
    public static boolean a0(String text, String other) {
        return text == null ? other == null : text.equalsIgnoreCase(other);
    }

    public static boolean h0(String text, String prefix, boolean ignoreCase) {
        return StringPrefixKt.startsWith(text, prefix, ignoreCase);
    }
}
