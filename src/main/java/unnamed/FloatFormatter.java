package unnamed;

/** Compose's toStringAsFixed(1): the value rounded to one decimal. */
public final class FloatFormatter {
    public static String format(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        // Kotlin's round, as Compose uses it, takes halves to the even neighbour.
        return String.valueOf((float) Math.rint(value * 10.0f) / 10.0f);
    }
}
