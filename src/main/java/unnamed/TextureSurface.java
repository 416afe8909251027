package unnamed;

/** A sideloaded track's source: the factory that makes its reader. */
public final class TextureSurface {
    public final FormatFactory factory;

    public TextureSurface(FormatFactory factory) {
        this.factory = factory;
    }
}
