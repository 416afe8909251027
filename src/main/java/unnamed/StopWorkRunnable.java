package unnamed;

/** Stops one start of a unit of work, with a stop reason (WorkManager StopWorkRunnable). */
public final class StopWorkRunnable implements Runnable {
    public final WorkStartStopProcessor processor;
    public final StartStopToken token;
    /** Whether foreground work is stopped too; WorkLauncher never asks for it. */
    public final boolean stopInForeground;
    public final int reason;

    public StopWorkRunnable(WorkStartStopProcessor processor, StartStopToken token, boolean stopInForeground, int reason) {
        this.processor = processor;
        this.token = token;
        this.stopInForeground = stopInForeground;
        this.reason = reason;
    }

    @Override
    public void run() {
        this.processor.stopWork(this.token, this.reason);
    }
}
