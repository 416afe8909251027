package unnamed;

/**
 * Runs one load at a time for an RTSP track (media3 Loader). The RTP data channel is not rebuilt:
 * the loader keeps the load it runs.
 */
public final class TrackLoader {
    public TrackDescriptor current;

    public TrackLoader(String threadName) {
    }

    public void startLoading(TrackDescriptor loadable, Logger22 callback, int defaultMinRetryCount) {
        Checks.checkState(this.current == null);
        this.current = loadable;
    }
}
