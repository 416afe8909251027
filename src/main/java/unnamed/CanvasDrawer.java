package unnamed;

import android.text.TextPaint;

/** Compose's CanvasDrawScope: draws on its canvas with paints made per call. */
public final class CanvasDrawer {
    public final DrawParams drawParams;

    public CanvasDrawer(DrawParams drawParams) {
        this.drawParams = drawParams;
    }

    public final long getSize() {
        return drawParams.size;
    }

    /** A paint of the brush's colour at the alpha, filled or stroked as the style says. */
    public final TextPaint configurePaint(PaintBrush brush, DrawingStyle style, float alpha, ColorFilterSpec colorFilter, int blendMode, int filterQuality) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        int argb = (int) (brush.color >>> 32);
        paint.setColor(argb);
        paint.setAlpha(Math.round((argb >>> 24) * alpha));
        new PaintStyleSpan(style).updateDrawState(paint);
        return paint;
    }
}
