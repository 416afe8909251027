package unnamed;

/** Hands a value to the state poller on its thread (kind 2: the repeat mode). */
public final class StateTask implements Runnable {
    public final int value;
    public final int kind;
    public final StatePoller poller;

    public StateTask(int value, int kind, StatePoller poller) {
        this.value = value;
        this.kind = kind;
        this.poller = poller;
    }

    @Override
    public final void run() {
        poller.repeatMode = value;
    }
}
