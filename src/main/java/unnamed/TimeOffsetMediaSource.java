package unnamed;

/** A source whose timestamps are shifted by offsetUs, so it plays later (positive) or earlier than its media says. */
public final class TimeOffsetMediaSource extends MediaSourceBase {
    public final long offsetUs;

    public TimeOffsetMediaSource(MediaSourceBase source, long offsetUs) {
        super(source.mediaItem);
        this.offsetUs = offsetUs;
    }
}
