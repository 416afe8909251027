package unnamed;

// Alias holder of MathUtils.clamp(float).
public final class MathUtilsKt {
    public static float clamp(float value, float min, float max) {
        return MathUtils.clamp(value, min, max);
    }
}
