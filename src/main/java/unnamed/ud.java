package unnamed;

/** A load-event dispatcher's target (media3 MediaSourceEventListener.EventDispatcher): window index r, period id s. */
public final class ud {
    public final int r;
    public final Object s;

    public ud(int windowIndex, Object mediaPeriodId) {
        this.r = windowIndex;
        this.s = mediaPeriodId;
    }
}
