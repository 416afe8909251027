package unnamed;

/** Coil's request defaults. */
public final class ImageDefaults {
    /**
     * A request that sets no size resolver is sized to the display, so the decoded image may be
     * smaller or larger than asked; one that sets a size wants that size.
     */
    public static boolean allowInexactSize(ImageRequestConfig request) {
        return request.sizeResolver == null;
    }
}
