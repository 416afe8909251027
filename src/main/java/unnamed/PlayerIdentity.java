package unnamed;

/** Names one player among several in the process (media3 PlayerId); UNSET is the default one. */
public final class PlayerIdentity {
    public static final PlayerIdentity UNSET = new PlayerIdentity("");
    public final String name;

    public PlayerIdentity(String name) {
        this.name = name;
    }
}
