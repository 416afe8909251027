package unnamed;

// Alias holder of MathClamp.
public final class NumberRanges {
    public static long coerceIn(long value, long min, long max) {
        return MathClamp.clampLong(value, min, max);
    }
}
