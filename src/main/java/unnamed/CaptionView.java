package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.FrameLayout;
import java.util.List;

/**
 * Shows the player's subtitle cues over the video (media3-ui SubtitleView): the cues, the style they are drawn in,
 * the text size as a fraction of the view height and the bottom padding as a fraction of it. Text cues are drawn at
 * their line and position.
 */
public final class CaptionView extends FrameLayout {
    public List cues = EmptyList.INSTANCE;
    public CaptionStyleCompat style = CaptionStyleCompat.DEFAULT;
    public float textSizeFraction = 0.0533f;
    public float bottomPaddingFraction = 0.08f;
    public boolean applyEmbeddedStyles = true;
    public boolean applyEmbeddedFontSizes = true;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public CaptionView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public final void setCues(List cues) {
        this.cues = cues != null ? cues : EmptyList.INSTANCE;
        invalidate();
    }

    public final void setStyle(CaptionStyleCompat style) {
        this.style = style;
        invalidate();
    }

    public final void setFractionalTextSize(float fraction) {
        this.textSizeFraction = fraction;
        invalidate();
    }

    public final void setBottomPaddingFraction(float fraction) {
        this.bottomPaddingFraction = fraction;
        invalidate();
    }

    public final void setApplyEmbeddedStyles(boolean apply) {
        this.applyEmbeddedStyles = apply;
        invalidate();
    }

    public final void setApplyEmbeddedFontSizes(boolean apply) {
        this.applyEmbeddedFontSizes = apply;
        invalidate();
    }

    /** Share of the box that lies before its anchor point: start 0, middle 0.5, end 1. */
    private static float anchorShare(int anchor) {
        return anchor == 2 ? 1.0f : anchor == 1 ? 0.5f : 0.0f;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        for (Cue cue : (List<Cue>) cues) {
            if (cue.text == null || width <= 0 || height <= 0) {
                continue;
            }
            // Cue sizes are used only when embedded sizes are on; 1 is a fraction of the height.
            float textSize = (applyEmbeddedFontSizes && cue.textSizeType == 1 ? cue.textSize : textSizeFraction) * height;
            paint.setTextSize(textSize);
            paint.setTypeface(style.typeface);
            CharSequence text = applyEmbeddedStyles ? cue.text : cue.text.toString();
            int boxWidth = Math.max(1, (int) ((cue.size == -Float.MAX_VALUE ? 0.9f : cue.size) * width));
            Layout.Alignment alignment = cue.textAlignment != null ? cue.textAlignment : Layout.Alignment.ALIGN_CENTER;
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, boxWidth).setAlignment(alignment).build();
            float boxHeight = layout.getHeight();
            float left = cue.position == -Float.MAX_VALUE ? (width - boxWidth) / 2.0f : cue.position * width - boxWidth * anchorShare(cue.positionAnchor);
            float bottom = height * (1.0f - bottomPaddingFraction);
            float lineHeight = layout.getLineBottom(0) - layout.getLineTop(0);
            float top;
            if (cue.line == -Float.MAX_VALUE) {
                top = bottom - boxHeight;
            } else if (cue.lineType == 0) {
                top = cue.line * height - boxHeight * anchorShare(cue.lineAnchor);
            } else {
                // Line numbers count from the top when positive, from the bottom (-1 the last) when negative.
                top = cue.line >= 0 ? cue.line * lineHeight : bottom + (cue.line + 1) * lineHeight - boxHeight;
            }
            canvas.save();
            canvas.translate(left, top);
            if (Color.alpha(style.backgroundColor) != 0) {
                paint.setColor(style.backgroundColor);
                canvas.drawRect(0, 0, boxWidth, boxHeight, paint);
            }
            if (style.edgeType == 1) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(textSize / 8.0f);
                paint.setColor(style.edgeColor);
                layout.draw(canvas);
                paint.setStyle(Paint.Style.FILL);
            }
            paint.setColor(style.foregroundColor);
            layout.draw(canvas);
            canvas.restore();
        }
    }
}
