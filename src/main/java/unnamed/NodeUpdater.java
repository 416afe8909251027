package unnamed;

/** Compose's Updater: sets values on the node being composed when they are new. */
public final class NodeUpdater {
    public static void set(UiComposer composer, TwoArgFunction setter, Object value) {
        if (composer.inserting || !IntrinsicsHelper.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            setter.invoke(composer.current, value);
        }
    }

    public static void setHash(UiComposer composer, int hash, TwoArgFunction setter) {
        set(composer, setter, hash);
    }

    public static void apply(UiComposer composer, Mapper operation) {
        operation.invoke(composer.current);
    }
}
