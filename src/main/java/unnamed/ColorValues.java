package unnamed;

/** Colours as Compose packs sRGB ones: the ARGB int in the high 32 bits. */
public final class ColorValues {
    /** The app's primary colour is not known here; white stands in. */
    public static final long PRIMARY = 0xFFFFFFFFL << 32;

    public static long withAlpha(long color, float alpha) {
        int argb = (int) (color >>> 32);
        return ((long) ((Math.round(alpha * 255.0f) << 24) | (argb & 0xFFFFFF))) << 32;
    }
}
