package unnamed;

import androidx.work.ListenableWorker;
import java.util.UUID;
import java.util.concurrent.Future;

/**
 * One piece of work (WorkManager's WorkSpec): the worker class, its timing and constraints, and
 * its run state as the scheduler keeps it.
 */
public final class WorkSpec {
    public final UUID id = UUID.randomUUID();
    public final Class workerClass;
    /** 0 for one-time work. */
    public long intervalMillis;
    public long flexMillis;
    public long initialDelayMillis;
    public WorkConstraints constraints = WorkConstraints.NONE;
    public int runAttemptCount;
    /** The last run's result, or null before the first run ends. */
    public volatile ListenableWorker.Result result;
    public boolean cancelled;
    // The timer of the next run, and the worker of the run in progress.
    Future pending;
    ListenableWorker running;

    public WorkSpec(Class workerClass) {
        this.workerClass = workerClass;
    }
}
