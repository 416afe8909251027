package unnamed;

/** Compose's toStringAsFixed(1): the value rounded to one decimal (NaN and infinities pass through). */
public final class FloatFormatter {
    public static String format(float value) {
        return String.valueOf(FloatMath.round(value * 10.0f) / 10.0f);
    }
}
