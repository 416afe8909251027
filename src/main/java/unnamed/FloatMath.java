package unnamed;

// Kotlin's round(Float): to the nearest integer, ties to even.
public final class FloatMath {
    public static float round(float value) {
        return (float) Math.rint(value);
    }
}
