package unnamed;

/** A load-event dispatcher's target (media3 MediaSourceEventListener.EventDispatcher): a window index and a period id. */
public final class LoadEventDispatcher {
    public final int windowIndex;
    public final Object mediaPeriodId;

    public LoadEventDispatcher(int windowIndex, Object mediaPeriodId) {
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
