/*
 * Cancels the work with the given unique name through the scheduler when run, so the cancel can be
 * posted to another thread.
 */
package unnamed;

/** WorkManager's cancel-by-name operation. */
public final class CancelWorkRunnable implements Runnable {
    public final String name;
    public final WorkScheduler scheduler;

    public CancelWorkRunnable(String name, WorkScheduler scheduler) {
        this.name = name;
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        scheduler.cancelUniqueWork(name);
    }
}
