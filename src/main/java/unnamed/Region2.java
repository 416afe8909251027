package unnamed;

/** Compose's Placeable: a measured child, placed by its scope. */
public abstract class Region2 {
    public int width;
    /** What placing adds to the requested position (IntOffset packed, x high, y low). */
    public long offset;

    public abstract void placeAt(long position, float zIndex, LayerBlocks layerBlock);
}
