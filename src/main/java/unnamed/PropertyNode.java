package unnamed;

/** A modifier node with properties, as a traversal finds it. */
public final class PropertyNode {
}
