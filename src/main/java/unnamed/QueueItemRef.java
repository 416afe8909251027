package unnamed;

/** A queue item a legacy controller names (android.support.v4 MediaDescriptionCompat): its media id. */
public final class QueueItemRef {
    public final String mediaId;

    public QueueItemRef(String mediaId) {
        this.mediaId = mediaId;
    }
}
