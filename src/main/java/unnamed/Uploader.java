package unnamed;

/** Stores events and asks for their upload (datatransport DefaultScheduler). */
public final class Uploader {
    public final EventStore eventStore;
    public final UploadScheduler scheduler;

    public Uploader(EventStore eventStore, UploadScheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
