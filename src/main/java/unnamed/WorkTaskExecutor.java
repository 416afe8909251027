package unnamed;

/** WorkManager's TaskExecutor: the serial executor its operations and runs go through. */
public final class WorkTaskExecutor {
    public final SerialTaskExecutor serialExecutor = new SerialTaskExecutor();
}
