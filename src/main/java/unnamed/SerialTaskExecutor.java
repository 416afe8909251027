package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs WorkManager's operations one after another on its background thread (WorkManager's SerialExecutor), now or after a delay. */
public final class SerialTaskExecutor implements Executor {
    private final ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread worker = new Thread(task, "WorkManager");
        worker.setDaemon(true);
        return worker;
    });

    @Override
    public final void execute(Runnable task) {
        thread.execute(task);
    }

    public final Future schedule(Runnable task, long delayMillis) {
        return thread.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
