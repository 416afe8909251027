package unnamed;

/** A modifier node told the layout coordinates after each placement (GlobalPositionAwareModifierNode). */
public abstract class GlobalPositionAwareNode extends ModifierNode {
    public abstract void onGloballyPositioned(Object coordinates);
}
