package unnamed;

/** A task by kind; kind 1, the only one built, starts work on the launcher's processor (WorkLauncherImpl). */
public final class StartWorkTask implements Runnable {
    public final Object owner;
    public final StartStopToken token;
    public final RuntimeExtras extras;
    public final int kind;

    public StartWorkTask(Object owner, StartStopToken token, RuntimeExtras extras, int kind) {
        this.owner = owner;
        this.token = token;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((WorkStartStopProcessor) ((ComponentHolder) this.owner).primary).startWork(this.token, this.extras);
    }
}
