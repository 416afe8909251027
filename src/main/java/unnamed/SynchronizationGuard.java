package unnamed;

/** Runs event-store work one task at a time (datatransport SynchronizationGuard). */
public final class SynchronizationGuard {
    public final synchronized void runGuarded(Runnable task) {
        task.run();
    }
}
