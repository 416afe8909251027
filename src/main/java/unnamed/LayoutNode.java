package unnamed;

/** A Compose layout node (LayoutNode), with what the dispatch of position callbacks reads. */
public final class LayoutNode {
    /** Its layout state, in layoutState. */
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    /** Its modifier nodes, from the head. */
    public final NodeChain nodes = new NodeChain();
    /** The global-position observers in this node's subtree. */
    public int globalPositionObserverCount;
    /** Deactivated: kept for reuse and not shown. */
    public boolean deactivated;
    /** Waiting for its position callbacks to be dispatched. */
    public boolean positionCallbacksPending;
    public boolean measurePending;
    public boolean layoutPending;
    public boolean placed;
    public final MutableVector children = new MutableVector(new LayoutNode[16]);

    public boolean getMeasurePending() {
        return this.measurePending;
    }

    public boolean getLayoutPending() {
        return this.layoutPending;
    }

    public boolean isPlaced() {
        return this.placed;
    }

    public MutableVector getChildren() {
        return this.children;
    }

    public static final class LayoutDelegate {
        public LayoutState layoutState = LayoutState.Idle;
    }

    /** Starts with only the chain's tail node, which is of no kind. */
    public static final class NodeChain {
        public ModifierNode head = new ModifierNode();
    }
}
