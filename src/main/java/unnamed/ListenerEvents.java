package unnamed;

import android.util.SparseArray;

/** The events of one round with the time of each (media3 AnalyticsListener.Events). */
public final class ListenerEvents {
    public final EventFlags flags;
    public final SparseArray eventTimes;

    public ListenerEvents(EventFlags flags, SparseArray eventTimes) {
        this.flags = flags;
        this.eventTimes = eventTimes;
    }
}
