package unnamed;

/**
 * Kind 7: the deferred audio-capability forward. When the wait ends with support still lost, the
 * loss is taken as final: the pending state resets to unsupported and the listener hears it.
 */
public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final DeferringListener deferringListener;
    public final PlayerListener listener;

    public TaggedRunnable(int kind, DeferringListener deferringListener, PlayerListener listener) {
        this.kind = kind;
        this.deferringListener = deferringListener;
        this.listener = listener;
    }

    @Override
    public void run() {
        DeferState state = deferringListener.state;
        deferringListener.pendingRunnable = null;
        if (state.pending) {
            state.pending = false;
            state.lastSupported = false;
            if (!state.muted) {
                state.notifyChanged();
            }
        }
        listener.onAudioCapabilitiesChanged();
    }
}
