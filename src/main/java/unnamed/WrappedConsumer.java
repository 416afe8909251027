package unnamed;

public final class WrappedConsumer implements jj0 {
    public final ud owner;
    public final ol2 registry;
    public final qx2 handler;
    public final int mode;

    public WrappedConsumer(ud owner, ol2 registry, qx2 handler, int i) {
        this.mode = i;
        this.owner = owner;
        this.registry = registry;
        this.handler = handler;
    }

    @Override // unnamed.jj0
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                ((w23) obj).v(this.owner.r, (q23) this.owner.s, this.registry, this.handler);
                return;
            default:
                ((w23) obj).t(this.owner.r, (q23) this.owner.s, this.registry, this.handler);
                return;
        }
    }
}
