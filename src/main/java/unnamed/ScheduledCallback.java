package unnamed;

/**
 * A runnable queued on a CallbackScheduler, with the handler callback to tell, or null.
 */
public final class ScheduledCallback {
    public final HandlerCallback callback;
    public final Runnable runnable;

    public ScheduledCallback(HandlerCallback callback, Runnable runnable) {
        this.callback = callback;
        this.runnable = runnable;
    }
}
