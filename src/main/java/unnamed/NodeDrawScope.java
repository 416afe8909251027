package unnamed;

/** Compose's ContentDrawScope of a layout node: its canvas, and the content a modifier draws over. */
public final class NodeDrawScope {
    public final CanvasDrawer canvasDrawer;
    public final Runnable content;

    public NodeDrawScope(CanvasDrawer canvasDrawer, Runnable content) {
        this.canvasDrawer = canvasDrawer;
        this.content = content;
    }

    public final void drawContent() {
        content.run();
    }
}
