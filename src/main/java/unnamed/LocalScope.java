package unnamed;

/** Compose's CompositionLocalConsumerModifierNode: a node that reads the locals in scope. */
public final class LocalScope {
    public final Slots locals;

    public LocalScope(Slots locals) {
        this.locals = locals;
    }
}
