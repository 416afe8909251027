package unnamed;

/** Compose's BorderStroke: a border's width and brush. */
public final class BorderStroke {
    public final float width;
    public final PaintBrush brush;

    public BorderStroke(float width, PaintBrush brush) {
        this.width = width;
        this.brush = brush;
    }
}
