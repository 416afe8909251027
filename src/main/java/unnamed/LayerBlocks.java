package unnamed;

/** Compose's layer block; DEFAULT leaves the graphics layer as it is. */
public final class LayerBlocks {
    public static final LayerBlocks DEFAULT = new LayerBlocks();
}
