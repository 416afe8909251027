package unnamed;

/** Compose's CanvasDrawScope.DrawParams: the canvas drawn on and its packed size. */
public final class DrawParams {
    public final DrawCanvas canvas;
    public final long size;

    public DrawParams(DrawCanvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }
}
