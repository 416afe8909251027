package unnamed;

/** An image held by the image pipeline (a placeholder, error or fallback image). */
public class ImageHolder extends HolderBase {
}
