package unnamed;

/**
 * Wraps an EventHandler for one kind of notice (CallbackScheduler uses kind 6).
 */
public final class HandlerCallback {
    public final int kind;
    public final EventHandler handler;

    public HandlerCallback(int kind, EventHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }
}
