package unnamed;

/** Compose's SemanticsPropertyKey: a key of a node's semantics, by identity. */
public final class PropertyKey {
}
