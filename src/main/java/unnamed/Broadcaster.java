package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/** The registrations a ListenerBroadcaster hands each call to. */
public final class Broadcaster {
    public final CopyOnWriteArraySet<Registration> listeners = new CopyOnWriteArraySet<>();
}
