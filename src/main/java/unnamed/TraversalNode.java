package unnamed;

/** Compose's TraversableNode. */
public interface TraversalNode {
}
