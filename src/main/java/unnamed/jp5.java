package unnamed;

/** A task by kind; kind 1, the only one built, starts work on the launcher's processor (WorkLauncherImpl). */
public final class jp5 implements Runnable {
    public final Object owner;
    public final tq4 token;
    public final ic5 extras;
    public final int kind;

    public jp5(Object owner, tq4 token, ic5 extras, int kind) {
        this.owner = owner;
        this.token = token;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((nw3) ((ComponentHolder) this.owner).primary).startWork(this.token, this.extras);
    }
}
