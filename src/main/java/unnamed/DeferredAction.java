package unnamed;

/** The debounced subtitle resync of the player view (kind 15), for the sync session it was posted in. */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final AudioRenderer view;
    public final LiveEdgeInfo state;

    public DeferredAction(int kind, AudioRenderer view, LiveEdgeInfo state) {
        this.kind = kind;
        this.view = view;
        this.state = state;
    }

    @Override
    public final void run() {
        if (view.subtitleResyncTask == this) {
            view.subtitleResyncTask = null;
        }
        if (view.liveEdgeState == state && !view.disposed) {
            view.resyncSubtitles();
        }
    }
}
