package unnamed;

// Alias holder of Kotlin's String.startsWith(prefix, ignoreCase).
public final class StringChecks {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringPrefixKt.startsWith(text, prefix, ignoreCase);
    }
}
