package unnamed;

/** The common video frame rates a measured rate is snapped to. */
public final class FrameRates {
    public static final float[] STANDARD = {23.976f, 24.0f, 25.0f, 29.97f, 30.0f, 50.0f, 59.94f, 60.0f};
}
