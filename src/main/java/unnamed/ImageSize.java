package unnamed;

/** One dimension of an image size (Coil's Dimension): a number of pixels, or ScaleType.UNDEFINED. */
public class ImageSize {
    public final int px;

    public ImageSize(int px) {
        this.px = px;
    }
}
