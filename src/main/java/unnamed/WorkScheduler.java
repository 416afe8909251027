package unnamed;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's WorkManager: keeps unique work by name (one-time work by its id), applies the policy
 * when a name is enqueued again, and runs each piece of work through its worker class on the
 * serial executor: after the initial delay, again after a retry's backoff, and every interval for
 * periodic work. Constraints are recorded with the work, not watched.
 */
public final class WorkScheduler {
    private static WorkScheduler instance;
    public final Context context;
    public final WorkConfiguration configuration = new WorkConfiguration();
    public final WorkTaskExecutor taskExecutor = new WorkTaskExecutor();
    public final Map<String, WorkSpec> work = new LinkedHashMap<>();

    private WorkScheduler(Context context) {
        this.context = context;
    }

    public static synchronized WorkScheduler getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new WorkScheduler(app);
        }
        return instance;
    }

    public synchronized void enqueueUniqueWork(String name, WorkPolicy policy, PeriodicRequest request) {
        WorkSpec old = work.get(name);
        if (old != null && policy == WorkPolicy.KEEP) {
            return;
        }
        if (old != null) {
            // UPDATE: the old work runs no more, but a run in progress is left to end.
            old.cancelled = true;
            if (old.pending != null) old.pending.cancel(false);
        }
        WorkSpec spec = request.workSpec;
        work.put(name, spec);
        // The first run falls in the flex window at the end of the first interval.
        schedule(spec, spec.initialDelayMillis + spec.intervalMillis - spec.flexMillis);
    }

    public synchronized void enqueue(OneTimeRequest request) {
        work.put(request.workSpec.id.toString(), request.workSpec);
        schedule(request.workSpec, request.workSpec.initialDelayMillis);
    }

    /** No further run of the named work; a run in progress is stopped. */
    public synchronized void cancelUniqueWork(String name) {
        WorkSpec spec = work.remove(name);
        if (spec == null) {
            return;
        }
        spec.cancelled = true;
        if (spec.pending != null) spec.pending.cancel(false);
        if (spec.running != null) spec.running.stop();
    }

    private void schedule(WorkSpec spec, long delayMillis) {
        spec.pending = taskExecutor.serialExecutor.schedule(() -> run(spec), delayMillis);
    }

    private synchronized void run(WorkSpec spec) {
        if (spec.cancelled) {
            return;
        }
        ListenableWorker worker;
        try {
            worker = (ListenableWorker) spec.workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(spec.runAttemptCount));
        } catch (ReflectiveOperationException e) {
            spec.result = ListenableWorker.Result.failure();
            return;
        }
        spec.running = worker;
        // A worker that throws has failed; one that was stopped leaves no result.
        worker.startWork().whenComplete((result, error) -> finished(spec, error == null ? result : ListenableWorker.Result.failure()));
    }

    private synchronized void finished(WorkSpec spec, ListenableWorker.Result result) {
        spec.running = null;
        if (spec.cancelled) {
            return;
        }
        spec.result = result;
        if (result == ListenableWorker.Result.retry()) {
            // Exponential backoff from 30 s, at most 5 hours.
            spec.runAttemptCount++;
            schedule(spec, Math.min(30_000L << Math.min(spec.runAttemptCount - 1, 10), 18_000_000L));
        } else if (spec.intervalMillis > 0) {
            spec.runAttemptCount = 0;
            schedule(spec, spec.intervalMillis);
        }
    }
}
