package unnamed;

import java.util.concurrent.ExecutorService;

/** The shared executor that releases AudioTracks off-thread, and how many releases are pending. */
public final class AudioTrackReleaser {
    public static final Object lock = new Object();
    public static int pendingReleases;
    public static ExecutorService releaseExecutor;
}
