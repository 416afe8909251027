package unnamed;

import android.view.View;

/** Layout listeners of the player view's parts (kind 0: the view lays its video out again; kind 1: the secondary subtitle overlay re-places its cues). */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
            return;
        }
        if (kind == 0) {
            ((AudioRenderer) target).updateVideoLayout();
            return;
        }
        SecondarySubtitleOverlay overlay = (SecondarySubtitleOverlay) target;
        overlay.lastRenderedText = null;
        overlay.notifyOffsetChanged();
        overlay.scheduleUpdate(((Number) overlay.clock.get()).longValue());
    }
}
