/*
 * A task that, when run, appends its context and data as one pair to the scheduler's stored
 * collection; the kind it holds is not read by run.
 */
package unnamed;

/** Stores one decorated event for upload (kind 0: datatransport's persist step). */
public final class ScheduledEventTask implements Runnable {
    public final EventScheduler scheduler;
    public final EventContext eventContext;
    public final EventData eventData;
    public final int kind;

    public ScheduledEventTask(EventScheduler scheduler, EventContext eventContext, EventData eventData, int kind) {
        this.scheduler = scheduler;
        this.eventContext = eventContext;
        this.eventData = eventData;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Each run adds another pair, so running the same task twice stores the event twice.
        scheduler.stored.add(new KeyValuePair<>(eventContext, eventData));
    }
}
