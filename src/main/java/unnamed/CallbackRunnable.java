package unnamed;

/** Posted callbacks; kind 11 tells a ReleaseCallback, if any, that its track is released. */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final ReleaseCallback callback;

    public CallbackRunnable(int kind, ReleaseCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (callback != null) callback.onReleased();
    }
}
