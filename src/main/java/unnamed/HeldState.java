package unnamed;

/** A start held back while the display switches mode: where to start and whether to play. */
public final class HeldState {
    public final AudioRenderer view;
    public final long positionMs;
    public final boolean autoPlay;

    public HeldState(AudioRenderer view, long positionMs, boolean autoPlay) {
        this.view = view;
        this.positionMs = positionMs;
        this.autoPlay = autoPlay;
    }

    /** Starts the held item. */
    public final void release() {
        view.reloadAt(positionMs, autoPlay);
    }
}
