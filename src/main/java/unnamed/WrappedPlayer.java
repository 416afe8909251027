package unnamed;

/** The player as a media session holds it (media3 PlayerWrapper). */
public final class WrappedPlayer {
    public final PlayerCore player;

    public WrappedPlayer(PlayerCore player) {
        this.player = player;
    }
}
