package unnamed;

/** A failed image request (Coil's ErrorResult): the error image, the request and the cause. */
public final class ImageResult {
    public final Object image;
    public final ImageRequestConfig request;
    public final Throwable throwable;

    public ImageResult(Object image, ImageRequestConfig request, Throwable throwable) {
        this.image = image;
        this.request = request;
        this.throwable = throwable;
    }
}
