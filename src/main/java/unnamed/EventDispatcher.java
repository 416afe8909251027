package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Hands one event to every registered listener, in the order they were added (media3 ListenerSet). */
public final class EventDispatcher {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    /** eventFlag names the event for listeners that track them; -1 is an event without a flag. */
    public final void sendEvent(int eventFlag, ListenerEvent event) {
        for (Object listener : listeners) {
            event.onTransmuxResult(listener);
        }
    }
}
