package unnamed;

/** Compose's LayoutCoordinates. */
public final class Coordinates {
}
