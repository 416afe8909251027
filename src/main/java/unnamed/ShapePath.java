package unnamed;

/** Compose's Path. */
public final class ShapePath {
}
