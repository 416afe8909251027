/*
 * Fades a view through its transition alpha for an animator-driven transition. While the animation
 * runs, a view that draws overlapping content and has no layer is moved to a hardware layer. The
 * two-argument onAnimationEnd reverts that layer only if onAnimationStart set it. Cancelling
 * resets alpha to 1. Pausing stores the current alpha, or 0 for a view that is not visible, in a
 * view tag, and resuming clears that tag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import site.pk187.foxfin.R;

public final class AlphaTransitionListener extends AnimatorListenerAdapter implements TransitionListener {
    public boolean layerTypeChanged = false;
    public final View view;

    public AlphaTransitionListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        ViewUtils.IMPL.setTransitionAlpha(this.view, 1.0f);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        onAnimationEnd(animator, false);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        View view = this.view;
        // A layer is added only when it changes rendering and none is set, so a layer the view
        // already had is never removed at the end.
        if (view.hasOverlappingRendering() && view.getLayerType() == View.LAYER_TYPE_NONE) {
            this.layerTypeChanged = true;
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
    }

    @Override
    public final void onTransitionPause() {
        View view = this.view;
        view.setTag(R.id.transition_pause_alpha, Float.valueOf(view.getVisibility() == View.VISIBLE ? ViewUtils.IMPL.getTransitionAlpha(view) : 0.0f));
    }

    @Override
    public final void onTransitionResume() {
        this.view.setTag(R.id.transition_pause_alpha, null);
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }

    @Override
    public final void onTransitionUpdate(Transition transition) {
    }

    /**
     * When isReverse is true the alpha is left unchanged; otherwise it is reset to 1.
     */
    @Override
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        View view = this.view;
        if (this.layerTypeChanged) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        if (!isReverse) {
            ViewUtils.IMPL.setTransitionAlpha(view, 1.0f);
            ViewUtils.IMPL.getClass();
        }
    }
}
