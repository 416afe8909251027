package unnamed;

/** Layer flags of placement with a layer. */
public final class PlaceableSupport {
    public static int layerFlags;
}
