package unnamed;

import android.os.Handler;

import java.util.function.Supplier;

/**
 * Holds back an audio sink's report that the output lost support for the current format, so that
 * a short loss (an HDMI renegotiation) does not rebuild the audio path; see StateHolder's
 * onAudioCapabilitiesChanged.
 */
public final class DeferringListener {
    public final DeferState state;
    public final FormatChecker checker;
    /** Now, in milliseconds. */
    public final Supplier clock;
    /** Null when deferring is impossible; reports then go through at once. */
    public final Handler handler;
    /** The format the sink plays. */
    public TrackFormat format;
    /** The deferred forward while it waits on the handler. */
    public TaggedRunnable pendingRunnable;

    public DeferringListener(DeferState state, FormatChecker checker, Supplier clock, Handler handler) {
        this.state = state;
        this.checker = checker;
        this.clock = clock;
        this.handler = handler;
    }

    /**
     * Drops the deferred forward once no loss is pending: support came back in time. While the
     * loss lasts, the forward keeps waiting.
     */
    public void flushPending() {
        if (!state.pending && pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }
    }
}
