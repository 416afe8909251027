package unnamed;

/** Compose modifier-node helpers (DelegatableNode). */
public final class j20 {
    /** The coordinates node is placed with, for a callback of the given node kind; the node must be attached. */
    public static Object X(l63 node, int kind) {
        if (node.coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.coordinator;
    }

    /** Takes the last node off the stack; null when there is none. */
    public static l63 e(la3 stack) {
        if (stack == null || stack.s == 0) {
            return null;
        }
        l63 node = (l63) stack.q[--stack.s];
        stack.q[stack.s] = null;
        return node;
    }
}
