package unnamed;

/** Compose's LayoutDirection. */
public enum FlowDirection {
    Ltr,
    Rtl
}
