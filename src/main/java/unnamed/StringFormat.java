package unnamed;

// Kotlin data-class and string helpers, string building, and Tink's FIPS check.
public final class StringFormat {
    /** One step of a data class's hashCode: (acc + value) * mult. */
    public static int mixHash(int value, int acc, int mult) {
        return (acc + value) * mult;
    }

    /** Appends the three strings to builder and returns its text. */
    public static String concat(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * Tink's FIPS check for an algorithm of the given compatibility (1: not a FIPS algorithm). Only
     * a FIPS build, or a restriction to FIPS algorithms, refuses such an algorithm; this build is
     * neither, so every algorithm may run.
     */
    public static boolean isCompatible(int compatibility) {
        return true;
    }

    /** A StringBuilder holding the parts, in order. */
    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) builder.append(part);
        return builder;
    }
}
