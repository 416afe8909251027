package unnamed;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A text overlay inside the subtitle view whose frames are prepared off the main thread: state.current is
 * the subtitle it shows (null for none), frameOffset the position in it, and task prepares the next frame on
 * the executor, one at a time (taskPending).
 */
public final class SecondaryOverlay extends View {
    public final SupplierHolder state = new SupplierHolder(0, null);
    public final AtomicBoolean taskPending = new AtomicBoolean();
    public final Executor executor;
    public final Runnable task;
    public volatile boolean released;
    public boolean detached;
    public volatile long frameOffset;
    public long startTime;

    public SecondaryOverlay(Context context, Executor executor) {
        super(context);
        this.executor = executor;
        this.task = () -> {
            taskPending.set(false);
            if (!released) {
                postInvalidate();
            }
        };
    }

    /** Stops preparing frames. */
    public final void cancel() {
        released = true;
        state.current = null;
    }
}
