/*
 * Passes float clamping on to MathUtils and clamps doubles itself, throwing when min exceeds max.
 */
package unnamed;

// Alias holder of MathUtils.clamp(float), and Kotlin's coerceIn for doubles.
public final class MathUtilsKt {
    public static float clamp(float value, float min, float max) {
        return MathUtils.clamp(value, min, max);
    }

    public static double coerceIn(double value, double min, double max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        // NaN passes through unchanged: it fails value < min, and Math.min(NaN, max) is NaN, so
        // coerceIn(NaN, 0, 1) gives NaN.
        return value < min ? min : Math.min(value, max);
    }
}
