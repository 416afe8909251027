package unnamed;

/** Arranges the upload of a destination's events (datatransport WorkScheduler). */
public interface UploadScheduler {
    void schedule(Destination destination, int attemptNumber, boolean force);
}
