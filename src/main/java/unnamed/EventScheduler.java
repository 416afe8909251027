/*
 * Holds the scheduler's shared state: backends keyed by name, a synchronization guard, and a list
 * of stored pairs of an event's context and its data.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/** Stores transport events for their backends to upload (datatransport DefaultScheduler). */
public final class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger(EventScheduler.class.getName());
    public final Map<String, Backend> backends = new HashMap<>();
    public final SynchronizationGuard guard = new SynchronizationGuard();
    public final ArrayList<KeyValuePair<EventContext, EventData>> stored = new ArrayList<>();
}
