/*
 * Forwards long and int clamping to MathClamp, passing value, min and max unchanged.
 */
package unnamed;

// Alias holder of MathClamp.
public final class RangeUtil {
    public static long clampLong(long value, long min, long max) {
        return MathClamp.clampLong(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return MathClamp.clampInt(value, min, max);
    }
}
