package unnamed;

import java.util.concurrent.Executor;

/** WorkManager's task executor: its work runs in order on serialExecutor. */
public final class TaskExecutor {
    public final SerialExecutorImpl serialExecutor;

    public TaskExecutor(Executor background) {
        this.serialExecutor = new SerialExecutorImpl(background);
    }
}
