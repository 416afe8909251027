package unnamed;

// The image loader's defaults that a request falls back on.
public final class ImageLoaderSource {
}
