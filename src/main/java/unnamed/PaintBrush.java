package unnamed;

/** Compose's SolidColor brush; the colour is Compose's packed sRGB colour (ARGB in the high 32 bits). */
public final class PaintBrush {
    public final long color;

    public PaintBrush(long color) {
        this.color = color;
    }
}
