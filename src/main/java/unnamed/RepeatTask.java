package unnamed;

import android.os.SystemClock;

/** Kind 1: ends a mapping capture that waited too long for input; otherwise checks again later. */
public final class RepeatTask implements Runnable {
    public static final long CAPTURE_TIMEOUT_MS = 10000;
    public final ControllerManager manager;
    public final int kind;

    public RepeatTask(ControllerManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!manager.capturing || !manager.waitingForInput) return;
        if (SystemClock.uptimeMillis() - manager.captureStartMs >= CAPTURE_TIMEOUT_MS) {
            manager.setCaptureMode(null, false);
        } else {
            manager.handler.postDelayed(this, 500);
        }
    }
}
