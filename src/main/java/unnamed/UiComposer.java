package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Compose's Composer, reduced to what the app's composable lambdas call. It composes once: every
 * group is inserted, so nothing is remembered from an earlier pass and every value counts as
 * changed. It keeps the group keys, the remembered values and the tree of emitted nodes, so a
 * composition can be read back from root.
 */
public final class UiComposer {
    /** Always true: this composer only inserts. */
    public final boolean inserting = true;
    /** Compose's compound key of the open groups. */
    public long compoundKeyHash;
    public final Slots locals = new Slots();
    public final UiNode root = new UiNode();
    /** The node that emitted nodes go into. */
    public UiNode current = root;
    public final List<Object> remembered = new ArrayList<>();
    private final ArrayDeque<Integer> keys = new ArrayDeque<>();
    private final ArrayDeque<UiNode> parents = new ArrayDeque<>();

    /** Whether a restartable group runs: when its parameters changed, or when it is new. */
    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || inserting;
    }

    /** Skipping keeps a group's earlier content; an inserting composer never skips. */
    public final void skipToGroupEnd() {
    }

    public final Slots currentLocals() {
        return locals;
    }

    public final void startGroup(int key) {
        keys.push(key);
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
    }

    /** Starts the group of a node; 125 is Compose's node group key. */
    public final void startNode() {
        startGroup(125);
    }

    public final void createNode(Action factory) {
        UiNode node = (UiNode) factory.invoke();
        current.children.add(node);
        parents.push(current);
        current = node;
    }

    public final void useNode() {
        throw new IllegalStateException("no node to reuse: this composer only inserts");
    }

    /** Ends the innermost group; a node group also closes its node. */
    public final void endGroup(boolean isNode) {
        compoundKeyHash = Long.rotateRight(compoundKeyHash ^ keys.pop(), 3);
        if (isNode) {
            current = parents.pop();
        }
    }

    public final boolean changed(Object value) {
        remembered.add(value);
        return true;
    }

    public final Object rememberedValue() {
        return Empty.VALUE;
    }

    public final void updateRememberedValue(Object value) {
        remembered.add(value);
    }
}
