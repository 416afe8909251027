package unnamed;

import android.content.Context;
import android.view.View;
import java.util.List;

/** The view the ASS renderer draws into, over the video; its cues are shifted by the source's time offset. */
public final class SubtitleOverlayView extends View {
    public final AssRenderer renderer;
    public long timeOffsetUs;
    public List cues = EmptyList.INSTANCE;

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
        this.cues = cues;
        invalidate();
    }

    /** Leaves the renderer, so a replaced overlay gets no more cues. */
    public final void detach() {
        renderer.views.remove(this);
    }
}
