package unnamed;

/**
 * Stands in for media3's ExoPlayerImpl.ComponentListener: the renderers' listener, which reports
 * to its player's analytics collector.
 */
public final class ComponentListener implements AudioListener, VideoListener {
    public final PlayerCore owner;

    public ComponentListener(PlayerCore owner) {
        this.owner = owner;
    }
}
