package unnamed;

/** A Compose modifier node (Modifier.Node) in a layout node's chain. */
public class ModifierNode {
    /** The node kinds this node is (bit 0x100: global-position aware). */
    public int kindSet;
    /** The kinds of this node and every node after it in the chain. */
    public int aggregateChildKindSet;
    /** The next node in the chain. */
    public ModifierNode child;
    /** The layout coordinates the node is placed with. */
    public Object coordinator;
}
