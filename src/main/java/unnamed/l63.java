package unnamed;

/** A Compose modifier node (Modifier.Node) in a layout node's chain. */
public class l63 {
    /** The node kinds this node is (bit 0x100: global-position aware). */
    public int s;
    /** The kinds of this node and every node after it in the chain. */
    public int t;
    /** The next node in the chain. */
    public l63 v;
    /** The layout coordinates the node is placed with. */
    public Object coordinator;
}
