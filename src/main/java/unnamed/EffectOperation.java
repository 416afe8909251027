/*
 * Links an operation to its fragment and collects each completed effect, in the order the effects
 * are reported.
 */
package unnamed;

import java.util.ArrayList;

/** A fragment operation run with special effects (androidx SpecialEffectsController.Operation). */
public final class EffectOperation {
    public final ScreenFragment fragment;
    public Object controller;
    /**
     * Each report is appended, so the same effect reported twice appears twice.
     */
    public final ArrayList<TransitionInfo> completedEffects = new ArrayList<>();

    public EffectOperation(ScreenFragment fragment) {
        this.fragment = fragment;
        // Starts out pointing at the operation itself, and the field can be reassigned later.
        this.controller = this;
    }

    public final void onEffectCompleted(TransitionInfo info) {
        completedEffects.add(info);
    }
}
