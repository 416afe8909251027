package unnamed;

// Kotlin data-class helpers.
public final class StringFormat {
    /** One step of a data class's hashCode: (acc + value) * mult. */
    public static int mixHash(int value, int acc, int mult) {
        return (acc + value) * mult;
    }
}
