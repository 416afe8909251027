package unnamed;

/** Compose modifier-node helpers (DelegatableNode). */
public final class DelegatableNodes {
    /** The coordinates node is placed with, for a callback of the given node kind; the node must be attached. */
    public static Object requireCoordinator(ModifierNode node, int kind) {
        if (node.coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.coordinator;
    }

    /** Takes the last node off the stack; null when there is none. */
    public static ModifierNode pop(MutableVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        ModifierNode node = (ModifierNode) stack.content[--stack.size];
        stack.content[stack.size] = null;
        return node;
    }
}
