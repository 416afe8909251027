package unnamed;

import kotlin.jvm.functions.Function2;

/** Emits the cancellation of a press to the element's interaction source (kind 0: a key press, 1: the current press). */
public final class y implements Function2 {
    public final ga0 owner;
    public final hv3 interaction;
    public final int kind;

    public y(ga0 owner, hv3 interaction, Object continuation, int kind) {
        this.owner = owner;
        this.interaction = interaction;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        interaction.cancelled = true;
        owner.G.add(interaction);
        return Unit.INSTANCE;
    }
}
