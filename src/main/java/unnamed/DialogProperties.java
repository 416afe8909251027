package unnamed;

/** Compose's DialogProperties: whether back dismisses the dialog. */
public final class DialogProperties {
    public final boolean dismissible;

    public DialogProperties(boolean dismissible) {
        this.dismissible = dismissible;
    }
}
