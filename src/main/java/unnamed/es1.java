package unnamed;

/** A modifier node told the layout coordinates after each placement (GlobalPositionAwareModifierNode). */
public abstract class es1 extends l63 {
    public abstract void N(Object coordinates);
}
