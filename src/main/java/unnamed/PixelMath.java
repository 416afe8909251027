package unnamed;

// Integer pixel arithmetic for mapping a capture back to video coordinates.
public final class PixelMath {
    /** value measured on a from-sized axis, rescaled to a to-sized axis and rounded. */
    public static int scale(int value, int from, int to) {
        return (int) Math.round((double) value * to / from);
    }

    /** value rounded to the nearest multiple of step, e.g. (7, 2) gives 8 and (5, 2) gives 6. */
    public static int roundToMultiple(int value, int step) {
        return Math.round(value / (float) step) * step;
    }
}
