package unnamed;

/** Compose's DisposableEffectResult of a shown dialog (kind 1). */
public final class ShowResult {
    public final int kind;
    public final DialogHost dialog;

    public ShowResult(int kind, DialogHost dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
