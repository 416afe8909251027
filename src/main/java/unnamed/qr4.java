package unnamed;

/** Stops one start of a unit of work, with a stop reason (WorkManager StopWorkRunnable). */
public final class qr4 implements Runnable {
    public final nw3 processor;
    public final tq4 token;
    /** Whether foreground work is stopped too; WorkLauncher never asks for it. */
    public final boolean stopInForeground;
    public final int reason;

    public qr4(nw3 processor, tq4 token, boolean stopInForeground, int reason) {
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
