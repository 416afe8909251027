package unnamed;

/** A media item's metadata (media3 MediaMetadata). */
public final class MediaMetadata {
}
