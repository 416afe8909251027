package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Runs the block unless the future is already done, and completes it with the block's value or error (androidx.work executeAsync, kind 0). */
public final class CompletionTask implements Runnable {
    public final AtomicBoolean cancelled;
    public final ResultCompleter completer;
    public final Action block;
    public final int kind;

    public CompletionTask(AtomicBoolean cancelled, ResultCompleter completer, Action block, int kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (cancelled.get()) {
            return;
        }
        try {
            completer.set(block.invoke());
        } catch (Throwable t) {
            completer.setException(t);
        }
    }
}
