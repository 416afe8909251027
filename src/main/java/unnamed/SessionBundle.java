package unnamed;

public final class SessionBundle {
    public final te1 source;
    public final kz0 pipeline;

    public SessionBundle(long j, ImageHolder imageHolder, te1 source, hn3 options) {
        this.source = source;
        this.pipeline = new kz0(j, imageHolder, source, options);
    }
}
