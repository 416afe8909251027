package unnamed;

import java.util.concurrent.TimeUnit;

/** The part of a work request builder that one-time and periodic requests share (WorkManager's WorkRequest.Builder). */
public abstract class RequestBuilder {
    public final WorkSpec workSpec;

    protected RequestBuilder(Class workerClass) {
        this.workSpec = new WorkSpec(workerClass);
    }

    public final RequestBuilder setInitialDelay(long delay, TimeUnit unit) {
        this.workSpec.initialDelayMillis = unit.toMillis(delay);
        return thisBuilder();
    }

    public final RequestBuilder thisBuilder() {
        return this;
    }
}
