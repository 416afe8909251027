package unnamed;

/** Static helpers: Compose's scroll modifier and scroll state. */
public final class ImageSize {
    public static ModifierChain withScroll(ModifierChain modifier, ScrollState state) {
        return new ModifierChain(modifier, "verticalScroll", state);
    }

    /** Compose's rememberScrollState(): a scroll state at 0, kept by the composition. */
    public static ScrollState rememberScroll(UiComposer composer) {
        ScrollState state = new ScrollState();
        composer.updateRememberedValue(state);
        return state;
    }
}
