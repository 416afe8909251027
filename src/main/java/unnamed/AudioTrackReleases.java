package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AudioTrackReleases {
    // AudioTrack releases still running on the release thread; while any are pending, sink errors get no deadline.
    public static final AtomicInteger pendingReleaseCount = new AtomicInteger();

    private AudioTrackReleases() {
    }
}
