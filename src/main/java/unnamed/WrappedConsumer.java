/*
 * Delivers one load event to a MediaSourceEventListener, passing the dispatcher's window index and
 * period id with the stored load info and data. Mode 0 calls v, and any other mode calls t.
 */
package unnamed;

public final class WrappedConsumer implements ObjectConsumer {
    public final LoadEventDispatcher owner;
    public final LoadInfo loadEventInfo;
    public final LoadData mediaLoadData;
    public final int mode;

    public WrappedConsumer(LoadEventDispatcher owner, LoadInfo loadEventInfo, LoadData mediaLoadData, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void accept(Object listener) {
        switch (this.mode) {
            case 0:
                ((MediaSourceEventListener) listener).v(this.owner.windowIndex, (PeriodId) this.owner.mediaPeriodId, this.loadEventInfo, this.mediaLoadData);
                return;
            default:
                ((MediaSourceEventListener) listener).t(this.owner.windowIndex, (PeriodId) this.owner.mediaPeriodId, this.loadEventInfo, this.mediaLoadData);
                return;
        }
    }
}
