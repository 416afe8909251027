package unnamed;

public final class WrappedConsumer implements ObjectConsumer {
    public final ud owner;
    public final LoadInfo registry;
    public final LoadData handler;
    public final int mode;

    public WrappedConsumer(ud owner, LoadInfo registry, LoadData handler, int i) {
        this.mode = i;
        this.owner = owner;
        this.registry = registry;
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                ((w23) obj).v(this.owner.r, (PeriodId) this.owner.s, this.registry, this.handler);
                return;
            default:
                ((w23) obj).t(this.owner.r, (PeriodId) this.owner.s, this.registry, this.handler);
                return;
        }
    }
}
