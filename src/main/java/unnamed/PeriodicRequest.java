package unnamed;

/** A built periodic work request (WorkManager's PeriodicWorkRequest). */
public final class PeriodicRequest {
    public final WorkSpec workSpec;

    public PeriodicRequest(WorkSpec workSpec) {
        this.workSpec = workSpec;
    }
}
