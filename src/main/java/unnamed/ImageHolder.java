package unnamed;

// An image slot of a request (placeholder, error, fallback, empty data).
public final class ImageHolder extends HolderBase {
}
