/*
 * Hands a done future's value or failure to the ActionCallback in callback; run never reads kind.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

/** Runs when a future is done; kind 0 hands its value or failure to an ActionCallback (Guava's CallbackListener). */
public final class FutureListener implements Runnable {
    public final int kind;
    public final Object future;
    public final Object callback;

    public FutureListener(int kind, Object future, Object callback) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ActionCallback target = (ActionCallback) callback;
        Object value;
        try {
            value = FutureUtils.getDone((ListenableResult) future);
        } catch (ExecutionException e) {
            target.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            // This also catches the IllegalStateException getDone throws for a pending future.
            target.onFailure(e);
            return;
        }
        // Outside the try, so an exception from onSuccess is not reported as onFailure.
        target.onSuccess(value);
    }
}
