package unnamed;

/** A play/pause key held back to see whether a second tap follows. */
public final class PendingKeyEvent {
    public final Object dispatcher;
    public Object pending;

    public PendingKeyEvent(KeyDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
