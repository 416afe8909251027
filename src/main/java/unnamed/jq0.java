package unnamed;

// Alias holder of MathUtils.clamp(float).
public final class jq0 {
    public static float r(float value, float min, float max) {
        return MathUtils.clamp(value, min, max);
    }
}
