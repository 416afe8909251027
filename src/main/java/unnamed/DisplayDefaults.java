package unnamed;

/** Constants of Android's fling spline. */
public final class DisplayDefaults {
    /** The deceleration rate, ln(0.78) / ln(0.9). */
    public static final float scale = (float) (Math.log(0.78) / Math.log(0.9));
}
