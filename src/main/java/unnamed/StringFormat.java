package unnamed;

// Kotlin string helpers.
public final class StringFormat {
    /** A StringBuilder holding the parts, in order. */
    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) builder.append(part);
        return builder;
    }
}
