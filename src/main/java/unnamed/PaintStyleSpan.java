/*
 * A text span that, on each paint update, sets the paint to fill, or to stroke with width, miter,
 * join, cap and path effect taken from a StrokeStyle.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Applies a fill or stroke draw style to the text paint.
 */
public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {

    public final DrawingStyle style;

    public PaintStyleSpan(DrawingStyle style) {
        this.style = style;
    }

    @Override
    public void updateDrawState(TextPaint paint) {

        if (paint == null) {
            return;
        }

        // Fill is recognized by equality with the single FillStyle instance. Only the style is
        // set, and existing stroke settings stay as they were.
        if (IntrinsicsHelper.areEqual(style, FillStyle.INSTANCE)) {
            paint.setStyle(Paint.Style.FILL
            );
            return;
        }

        // Any style that is neither fill nor stroke goes to Fail.fail.
        if (!(style instanceof StrokeStyle)) {
            Fail.fail();

        } else {
            StrokeStyle stroke = (StrokeStyle) style;

            paint.setStyle(Paint.Style.STROKE);

            paint.setStrokeWidth(stroke.width);

            paint.setStrokeMiter(stroke.miter);

            // Join codes 0, 1 and 2 map to miter, round and bevel, with any other code falling
            // back to miter. Unknown cap codes likewise fall back to butt.
            paint.setStrokeJoin(switch (stroke.join) {

                case 0 -> Paint.Join.MITER;

                case 1 -> Paint.Join.ROUND;

                case 2 -> Paint.Join.BEVEL;

                default -> Paint.Join.MITER;
            });

            paint.setStrokeCap(switch (stroke.cap) {

                case 0 -> Paint.Cap.BUTT;

                case 1 -> Paint.Cap.ROUND;

                case 2 -> Paint.Cap.SQUARE;

                default -> Paint.Cap.BUTT;
            });

            paint.setPathEffect(stroke.pathEffect
            );
        }
    }
}
