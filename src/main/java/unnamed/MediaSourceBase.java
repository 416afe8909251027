package unnamed;

/** A source of one item's media (media3 BaseMediaSource): the item it plays. */
public class MediaSourceBase {
    public final PlaybackItem mediaItem;

    public MediaSourceBase(PlaybackItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public PlaybackItem getMediaItem() {
        return mediaItem;
    }
}
