package unnamed;

/** A traversable node with the coordinates of its layout. */
public final class CoordinatedNode implements TraversalNode {
    public final Coordinates coordinates;

    public CoordinatedNode(Coordinates coordinates) {
        this.coordinates = coordinates;
    }
}
