package unnamed;

/** One event, applied to each listener in turn (media3 ListenerSet.Event). */
public interface ListenerEvent {
    void onTransmuxResult(Object listener);
}
