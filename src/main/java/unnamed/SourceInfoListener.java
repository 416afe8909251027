package unnamed;

/** How an RTSP period reaches its source's timeline (media3 RtspMediaPeriod.Listener of RtspMediaSource). */
public final class SourceInfoListener {
    public final RtspTimeline timeline;

    public SourceInfoListener(RtspTimeline timeline) {
        this.timeline = timeline;
    }
}
