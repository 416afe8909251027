package unnamed;

/** A built one-time work request (WorkManager's OneTimeWorkRequest). */
public final class OneTimeRequest {
    public final WorkSpec workSpec;

    public OneTimeRequest(WorkSpec workSpec) {
        this.workSpec = workSpec;
    }
}
