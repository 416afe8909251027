package unnamed;

/** A poll of the state poller: kind 0 from its thread asks the main thread for one, kind 1 (main thread) sends the state. */
public final class StateRunnable implements Runnable {
    public final StatePoller poller;
    public final int kind;

    public StateRunnable(StatePoller poller, int kind) {
        this.poller = poller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AudioRenderer view = poller.view;
        if (kind == 0) {
            view.mainHandler.post(new StateRunnable(poller, 1));
        } else if (!view.disposed && !view.released) {
            view.sendPlayerState();
        }
    }
}
