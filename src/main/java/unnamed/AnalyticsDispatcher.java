package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Hands playback analytics to the listeners registered on the player (media3 DefaultAnalyticsCollector). */
public class AnalyticsDispatcher {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
