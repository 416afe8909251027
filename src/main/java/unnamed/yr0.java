package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class yr0 {
    // AudioTrack releases still running on the release thread; while any are pending, sink errors get no deadline.
    public static final AtomicInteger s0 = new AtomicInteger();

    private yr0() {
    }
}
