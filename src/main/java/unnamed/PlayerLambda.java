package unnamed;

/** Values the player's loaders read from the view while they run (kind 3: the Dolby Vision compatibility mode). */
public final class PlayerLambda implements Provider {
    public final AudioRenderer view;
    public final int kind;

    public PlayerLambda(AudioRenderer view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return view.doviCompatMode;
    }
}
