package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The player view's root: video, covers and subtitle views. The bottom cover is placed by hand over the
 * video's padding rows, so each layout pass places it again after the frame layout's own placement.
 */
public final class LayoutContainer extends FrameLayout {
    public final AudioRenderer view;

    public LayoutContainer(AudioRenderer view, Context context) {
        super(context);
        this.view = view;
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        AudioRenderer.layoutSubtitleView(view);
    }
}
