package unnamed;

/** A Compose layout node (LayoutNode), with what the dispatch of position callbacks reads. */
public final class ke2 {
    /** Its layout state, in d. */
    public final LayoutDelegate W = new LayoutDelegate();
    /** Its modifier nodes, from the head g. */
    public final NodeChain V = new NodeChain();
    /** The global-position observers in this node's subtree. */
    public int f0;
    /** Deactivated: kept for reuse and not shown. */
    public boolean g0;
    /** Waiting for its position callbacks to be dispatched. */
    public boolean e0;
    public boolean measurePending;
    public boolean layoutPending;
    public boolean placed;
    public final la3 children = new la3(new ke2[16]);

    public boolean p() {
        return this.measurePending;
    }

    public boolean q() {
        return this.layoutPending;
    }

    public boolean G() {
        return this.placed;
    }

    public la3 x() {
        return this.children;
    }

    public static final class LayoutDelegate {
        public ge2 d = ge2.Idle;
    }

    /** Starts with only the chain's tail node, which is of no kind. */
    public static final class NodeChain {
        public l63 g = new l63();
    }
}
