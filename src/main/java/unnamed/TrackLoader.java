package unnamed;

/**
 * Runs one load at a time for an RTSP track (media3 Loader). The RTP data channel is not rebuilt:
 * the loader keeps the load it runs and the callback that would hear of it.
 */
public final class TrackLoader {
    public final String threadName;
    public TrackDescriptor current;
    public Logger22 callback;

    public TrackLoader(String threadName) {
        this.threadName = threadName;
    }

    public void startLoading(TrackDescriptor loadable, Logger22 callback, int defaultMinRetryCount) {
        Checks.checkState(this.current == null);
        this.current = loadable;
        this.callback = callback;
    }
}
