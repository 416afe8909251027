/*
 * Immutable width, height and pixel aspect ratio of decoded video.
 */
package unnamed;

/** The decoded video size (media3 VideoSize). */
public final class VideoDimensions {
    /**
     * The placeholder before any size is known: zero by zero with square pixels.
     */
    public static final VideoDimensions UNKNOWN = new VideoDimensions(0, 0, 1.0f);
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;

    public VideoDimensions(int width, int height, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}
