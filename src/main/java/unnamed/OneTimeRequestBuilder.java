package unnamed;

/** Builds a request run once (WorkManager's OneTimeWorkRequest.Builder). */
public final class OneTimeRequestBuilder extends RequestBuilder {
    public OneTimeRequestBuilder(Class workerClass) {
        super(workerClass);
    }

    public OneTimeRequest build() {
        return new OneTimeRequest(this.workSpec);
    }
}
