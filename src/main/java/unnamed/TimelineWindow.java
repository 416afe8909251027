package unnamed;

/** One window of a timeline, the span of one item that can be played (media3 Timeline.Window). */
public final class TimelineWindow {
    public PlaybackItem mediaItem;
    public boolean isSeekable;
    public boolean isDynamic;
    // Non-null for a live window (media3 liveConfiguration), as the target live offset in ms.
    public Long liveTargetOffsetMs;
    public long defaultPositionUs;
    public long durationUs = -9223372036854775807L;

    public final boolean isLive() {
        return liveTargetOffsetMs != null;
    }
}
