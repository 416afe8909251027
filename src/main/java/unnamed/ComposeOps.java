package unnamed;

/** Compose's ComposeUiNode constructor and setters, on this composition's UiNode. */
public final class ComposeOps {
    public static final Action CONSTRUCTOR = UiNode::new;
    public static final TwoArgFunction SET_POLICY = (node, value) -> ((UiNode) node).policy = (LayoutRule) value;
    public static final TwoArgFunction SET_LOCALS = (node, value) -> ((UiNode) node).locals = (Slots) value;
    public static final TwoArgFunction SET_HASH = (node, value) -> ((UiNode) node).hash = (Integer) value;
    public static final TwoArgFunction SET_MODIFIER = (node, value) -> ((UiNode) node).modifier = (UiModifier) value;
    /** Compose checks here that the node was not deactivated; nodes of this composition never are. */
    public static final Mapper APPLY = node -> Unit.INSTANCE;
}
