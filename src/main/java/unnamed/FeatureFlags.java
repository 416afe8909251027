package unnamed;

/** Device flags of the image loader. */
public final class FeatureFlags {
    /**
     * Coil's hardware-bitmap blocklist: set on devices whose hardware bitmaps are known to fail.
     * It names models of API 26 and 27 only, and no model is listed here, so it stays false.
     */
    public static boolean hardwareBlocked;
}
