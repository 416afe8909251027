package unnamed;

/** Compose's toStringAsFixed(1): the value rounded to one decimal. */
public final class FloatFormatter {
    public static String format(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0f) / 10.0f);
    }
}
