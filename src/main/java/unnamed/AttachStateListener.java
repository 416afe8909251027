package unnamed;

import android.view.View;

/** Tells the player view (kind 3) whether its container is attached to a window. */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final AudioRenderer view;

    public AttachStateListener(int kind, AudioRenderer view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        view.attachedToView = true;
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        view.attachedToView = false;
    }
}
