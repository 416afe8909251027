package unnamed;

// Kotlin's coerceIn for doubles.
public final class MathUtilsKt {
    public static double coerceIn(double value, double min, double max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return value < min ? min : value > max ? max : value;
    }
}
