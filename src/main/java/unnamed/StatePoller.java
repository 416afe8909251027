package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Polls the player view's state for Dart while the timeline changes (live windows grow): each poll sends the
 * view's state event. Bookkeeping runs on one background thread; the poll itself on the main thread.
 */
public final class StatePoller {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public final AudioRenderer view;
    /** What the poll is set up with (the view's motionConfig). */
    public volatile Object config;
    /** The repeat mode last reported to the poller. */
    public volatile int repeatMode;

    public StatePoller(AudioRenderer view) {
        this.view = view;
    }

    /** Polls again after delayMs. */
    public final void schedule(int delayMs) {
        view.mainHandler.postDelayed(new StateRunnable(this, 1), delayMs);
    }
}
