package unnamed;

/** The key of a cached bitmap. */
public final class BitmapKey {
}
