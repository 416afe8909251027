package unnamed;

/** Compose's ImageBitmap. */
public final class ImageSource {
}
