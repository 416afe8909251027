package unnamed;

/** The size an image is decoded for (Coil's Size). */
public final class DecodeConfig {
    public final ImageSize width;
    public final ImageSize height;

    public DecodeConfig(ImageSize width, ImageSize height) {
        this.width = width;
        this.height = height;
    }
}
