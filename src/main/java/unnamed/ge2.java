package unnamed;

/** What a Compose layout node is doing (LayoutNode.LayoutState). */
public enum ge2 {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
