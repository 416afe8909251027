package unnamed;

/** An animation effect of one fragment operation (androidx DefaultSpecialEffectsController.AnimationInfo). */
public final class TransitionInfo {
    public final EffectOperation operation;

    public TransitionInfo(EffectOperation operation) {
        this.operation = operation;
    }
}
