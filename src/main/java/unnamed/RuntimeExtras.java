package unnamed;

/** What a worker is started with besides its input (WorkManager WorkerParameters.RuntimeExtras). */
public final class RuntimeExtras {
}
