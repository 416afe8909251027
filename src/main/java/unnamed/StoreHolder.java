package unnamed;

/** The uploader's hold on the event store (datatransport Uploader). */
public final class StoreHolder {
    /** The EventStore. */
    public final Object store;

    public StoreHolder(Object store) {
        this.store = store;
    }
}
