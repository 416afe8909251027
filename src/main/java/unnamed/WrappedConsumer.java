package unnamed;

public final class WrappedConsumer implements ObjectConsumer {
    public final LoadEventDispatcher owner;
    public final LoadInfo registry;
    public final LoadData handler;
    public final int mode;

    public WrappedConsumer(LoadEventDispatcher owner, LoadInfo registry, LoadData handler, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.registry = registry;
        this.handler = handler;
    }

    @Override
    public final void accept(Object listener) {
        switch (this.mode) {
            case 0:
                ((MediaSourceEventListener) listener).v(this.owner.windowIndex, (PeriodId) this.owner.mediaPeriodId, this.registry, this.handler);
                return;
            default:
                ((MediaSourceEventListener) listener).t(this.owner.windowIndex, (PeriodId) this.owner.mediaPeriodId, this.registry, this.handler);
                return;
        }
    }
}
