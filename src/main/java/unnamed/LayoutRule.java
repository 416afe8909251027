package unnamed;

/** Compose's column MeasurePolicy: children stacked top to bottom, aligned across by alignment. */
public final class LayoutRule {
    public final Object alignment;

    public LayoutRule(Object alignment) {
        this.alignment = alignment;
    }
}
