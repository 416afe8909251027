package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Applies a fill or stroke draw style to the text paint.
 */
public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {

    public final jc style;

    public PaintStyleSpan(jc style) {
        this.style = style;
    }

    @Override
    public void updateDrawState(TextPaint paint) {

        if (paint == null) {
            return;
        }

        if (n72.d(style, af1.q)) {
            paint.setStyle(Paint.Style.FILL
            );
            return;
        }

        if (!(style instanceof ss4)) {
            q20.e();

        } else {
            ss4 stroke = (ss4) style;

            paint.setStyle(Paint.Style.STROKE);

            paint.setStrokeWidth(stroke.q);

            paint.setStrokeMiter(stroke.r);

            paint.setStrokeJoin(switch (stroke.t) {

                case 0 -> Paint.Join.MITER;

                case 1 -> Paint.Join.ROUND;

                case 2 -> Paint.Join.BEVEL;

                default -> Paint.Join.MITER;
            });

            paint.setStrokeCap(switch (stroke.s) {

                case 0 -> Paint.Cap.BUTT;

                case 1 -> Paint.Cap.ROUND;

                case 2 -> Paint.Cap.SQUARE;

                default -> Paint.Cap.BUTT;
            });

            paint.setPathEffect(null
            );
        }
    }
}
