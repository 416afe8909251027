package unnamed;

/** What a Compose layout node is doing (LayoutNode.LayoutState). */
public enum LayoutState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
