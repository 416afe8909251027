package unnamed;

// Kotlin's maths helpers (kotlin.math and coerceIn for floats).
public final class MathUtils {
    /** roundToInt(): half up; NaN throws as in Kotlin. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(value);
    }

    public static float clamp(float value, float min, float max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return value < min ? min : value > max ? max : value;
    }
}
