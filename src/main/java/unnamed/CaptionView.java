package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import java.util.List;

/**
 * Shows the player's subtitle cues over the video (media3-ui SubtitleView): the cues, the style they are drawn in,
 * the text size as a fraction of the view height and the bottom padding as a fraction of it.
 */
public final class CaptionView extends FrameLayout {
    public List cues = EmptyList.INSTANCE;
    public CaptionStyleCompat style = CaptionStyleCompat.DEFAULT;
    public float textSizeFraction = 0.0533f;
    public float bottomPaddingFraction = 0.08f;
    public boolean applyEmbeddedStyles = true;
    public boolean applyEmbeddedFontSizes = true;

    public CaptionView(Context context) {
        super(context);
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
}
