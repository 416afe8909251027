package unnamed;

/**
 * The player as the session runs it (media3 PlayerWrapper): its playlist, commands, surface and track settings;
 * player is the view's player the session controls.
 */
public final class SessionPlayer {
    public final PlayerCore player;
    public TrackSelectionSettings trackSelectionSettings;
    public SurfaceHolderWrapper videoSurface;
    public boolean playWhenReady;

    public SessionPlayer(PlayerCore player) {
        this.player = player;
    }

    public final boolean isCommandAvailable(int command) {
        return player.isCommandAvailable(command);
    }

    public final MediaTimeline getTimeline() {
        return player.getCurrentTimeline();
    }

    public final void removeMediaItem(int index) {
        player.removeMediaItem(index);
    }

    public final void setTrackSelectionSettings(TrackSelectionSettings settings) {
        trackSelectionSettings = settings;
    }

    public final void setVideoSurface(SurfaceHolderWrapper surface) {
        videoSurface = surface;
    }

    public final void play() {
        playWhenReady = true;
        player.setPlayWhenReady(true);
    }
}
