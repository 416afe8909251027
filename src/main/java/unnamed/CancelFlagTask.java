package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Raises the flag once the future is done, so queued work that has not started is skipped (kind 0). */
public final class CancelFlagTask implements Runnable {
    public final AtomicBoolean flag;
    public final int kind;

    public CancelFlagTask(AtomicBoolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final void run() {
        flag.set(true);
    }
}
