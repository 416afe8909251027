package unnamed;

import kotlin.jvm.functions.Function2;

/** Emits the cancellation of a press to the element's interaction source (kind 0: a key press, 1: the current press). */
public final class EmitPressCancel implements Function2 {
    public final ClickableNode owner;
    public final PressInteraction interaction;
    public final int kind;

    public EmitPressCancel(ClickableNode owner, PressInteraction interaction, Object continuation, int kind) {
        this.owner = owner;
        this.interaction = interaction;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        interaction.cancelled = true;
        owner.interactionSource.add(interaction);
        return Unit.INSTANCE;
    }
}
