/*
 * Clamps a long or an int into [min, max]; an inverted range throws IllegalArgumentException
 * before the value is read. For example, clampInt(12, 0, 10) gives 10, and clampInt(5, 10, 0)
 * throws.
 */
package unnamed;

// Kotlin's coerceIn for longs and ints.
public final class MathClamp {
    public static long clampLong(long value, long min, long max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return value < min ? min : value > max ? max : value;
    }

    public static int clampInt(int value, int min, int max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return value < min ? min : value > max ? max : value;
    }
}
