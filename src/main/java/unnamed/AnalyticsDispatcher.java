package unnamed;

import android.os.SystemClock;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArrayList;

/** Hands playback analytics to the listeners registered on the player (media3 DefaultAnalyticsCollector). */
public class AnalyticsDispatcher {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final SparseArray<EventTime> eventTimes = new SparseArray<>();
    public final PeriodTracker periodTracker = new PeriodTracker();
    public final PlayerState player = new PlayerState();

    /** The time of an event about the period being read. */
    public final EventTime readingEventTime() {
        return new EventTime(SystemClock.elapsedRealtime(), player.currentTimeline(), periodTracker.readingPeriod);
    }

    /** Keeps the time of the latest event of each id and hands the event to every listener that takes one. */
    public final void sendEvent(EventTime eventTime, int eventId, Object event) {
        eventTimes.put(eventId, eventTime);
        for (Object listener : listeners) {
            if (listener instanceof Mapper) ((Mapper) listener).invoke(event);
        }
    }
}
