/*
 * Tells a descendant traversal to go on, skip a node's subtree, or stop.
 */
package unnamed;

/** Compose's TraversableNode.TraverseDescendantsAction. */
public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
