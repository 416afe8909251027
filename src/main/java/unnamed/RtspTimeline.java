package unnamed;

/**
 * The timeline state of an RTSP media source (media3 RtspMediaSource): a placeholder until the
 * session's timing arrives, then published to the player's listener on each refresh.
 */
public final class RtspTimeline {
    public long durationUs = -9223372036854775807L;
    public boolean seekable;
    public boolean live;
    public boolean placeholder = true;
    public final Runnable listener;

    public RtspTimeline(Runnable listener) {
        this.listener = listener;
    }

    public void refresh() {
        listener.run();
    }
}
