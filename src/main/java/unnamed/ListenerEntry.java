package unnamed;

/** Dispatches media source events for one window and period (media3 MediaSourceEventListener.EventDispatcher). */
public final class ListenerEntry {
    public final int windowIndex;
    public final PeriodId periodId;
    public final MediaEventListener eventListener;

    public ListenerEntry(int windowIndex, PeriodId periodId, MediaEventListener eventListener) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
        this.eventListener = eventListener;
    }
}
