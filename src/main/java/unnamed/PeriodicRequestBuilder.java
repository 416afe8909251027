package unnamed;

import java.util.concurrent.TimeUnit;

/** Builds a request run every interval (WorkManager's PeriodicWorkRequest.Builder); the flex period is the window at the end of each interval in which the run may fall. */
public final class PeriodicRequestBuilder extends RequestBuilder {
    public PeriodicRequestBuilder(Class workerClass, long repeatInterval, TimeUnit repeatUnit) {
        this(workerClass, repeatInterval, repeatUnit, repeatInterval, repeatUnit);
    }

    public PeriodicRequestBuilder(Class workerClass, long repeatInterval, TimeUnit repeatUnit, long flexInterval, TimeUnit flexUnit) {
        super(workerClass);
        this.workSpec.intervalMillis = repeatUnit.toMillis(repeatInterval);
        this.workSpec.flexMillis = flexUnit.toMillis(flexInterval);
    }

    public PeriodicRequest build() {
        return new PeriodicRequest(this.workSpec);
    }
}
