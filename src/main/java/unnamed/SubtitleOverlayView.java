package unnamed;

import android.content.Context;
import android.view.View;
import java.util.List;

/**
 * The view the ASS renderer draws into, over the video; its cues are shifted by the source's time offset. ASS
 * drawing is not rebuilt, so new cues only invalidate it.
 */
public final class SubtitleOverlayView extends View {
    public final AssRenderer renderer;
    public long timeOffsetUs;

    public SubtitleOverlayView(Context context, AssRenderer renderer) {
        super(context);
        this.renderer = renderer;
        renderer.views.add(this);
    }

    public final void setTimeOffsetUs(long timeOffsetUs) {
        if (this.timeOffsetUs == timeOffsetUs) return;
        this.timeOffsetUs = timeOffsetUs;
        invalidate();
    }

    public final void showCues(List cues) {
        invalidate();
    }

    /** Leaves the renderer, so a replaced overlay gets no more cues. */
    public final void detach() {
        renderer.views.remove(this);
    }
}
