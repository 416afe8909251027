package unnamed;

/** The pipeline of a SessionBundle: the values it is built from. */
public final class kz0 {
    public final long id;
    public final ImageHolder image;
    public final te1 source;
    public final hn3 options;

    public kz0(long id, ImageHolder image, te1 source, hn3 options) {
        this.id = id;
        this.image = image;
        this.source = source;
        this.options = options;
    }
}
