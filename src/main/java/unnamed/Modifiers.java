package unnamed;

/** Compose's materializeModifier. */
public final class Modifiers {
    /** Expands composed elements with the composer's locals; no element here is composed, so the chain is kept. */
    public static ModifierChain materialize(UiComposer composer, ModifierChain modifier) {
        return modifier;
    }
}
