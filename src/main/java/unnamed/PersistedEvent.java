package unnamed;

/** An event read back from the store with its row id (datatransport PersistedEvent). */
public final class PersistedEvent {
    public final long id;
    public final Destination transportContext;
    public final EventRecord record;

    public PersistedEvent(long id, Destination transportContext, EventRecord record) {
        this.id = id;
        this.transportContext = transportContext;
        this.record = record;
    }
}
