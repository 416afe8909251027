package unnamed;

/** The limits of datatransport's event store (EventStoreConfig); DEFAULT holds its defaults, which nothing reads here. */
public final class EventStoreLimits {
    public static final EventStoreLimits DEFAULT = new EventStoreLimits();
}
