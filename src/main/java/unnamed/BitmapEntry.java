package unnamed;

/** A cached bitmap and its extras. */
public final class BitmapEntry {
}
