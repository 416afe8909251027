package unnamed;

/** Compose's rememberComposableLambda: a content lambda that runs in a group of its own key. */
public final class ComposeLambdas {
    public static TwoArgFunction composableLambda(int key, TwoArgFunction block, UiComposer composer) {
        return (c, changed) -> {
            UiComposer ui = (UiComposer) c;
            ui.startGroup(key);
            block.invoke(ui, changed);
            ui.endGroup(false);
            return Unit.INSTANCE;
        };
    }
}
