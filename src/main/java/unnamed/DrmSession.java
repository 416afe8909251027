package unnamed;

/** A session for a local source, made by the factory from the request's payload. */
public final class DrmSession implements Session {
    public final DrmFactory factory;
    public final Object payload;

    public DrmSession(DrmFactory factory, Object payload) {
        this.factory = factory;
        this.payload = payload;
    }
}
