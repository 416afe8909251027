package unnamed;

/**
 * The state of the audio-capability debounce: whether it is on, whether the output format was
 * supported at the last forwarded report, and a loss of support held back since pendingSinceMs.
 */
public final class DeferState {
    public boolean active;
    public boolean lastSupported;
    public boolean pending;
    /** Set while the change would go unseen, so notifyChanged is skipped. */
    public boolean muted;
    public Long pendingSinceMs;
    /** Hears each change of the pending state. */
    public final Runnable listener;

    public DeferState(Runnable listener) {
        this.listener = listener;
    }

    public void notifyChanged() {
        listener.run();
    }
}
