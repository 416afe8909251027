package unnamed;

/**
 * One dimension of an image size (Coil's Dimension): a number of pixels, or ScaleType.UNDEFINED.
 * The same name also holds static helpers: Compose's scroll modifier and scroll state.
 */
public class ImageSize {
    public final int px;

    public ImageSize(int px) {
        this.px = px;
    }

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
