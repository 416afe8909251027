/*
 * Wraps an Android Canvas and hands each rounded-rectangle draw straight to it, with the same
 * edges, corner radii and paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Compose's Canvas over Android's canvas. */
public final class DrawCanvas {
    public final Canvas nativeCanvas;

    public DrawCanvas(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    /**
     * The four edges are absolute coordinates, not an origin with a width and height.
     */
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint paint) {
        nativeCanvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint);
    }
}
