package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

/**
 * The player as the session runs it (media3 PlayerWrapper): its playlist, commands, surface and track settings;
 * player is the view's player the session controls.
 */
public final class SessionPlayer {
    public final PlayerCore player;
    public final Set<Integer> availableCommands;
    public MediaTimeline timeline;
    public TrackSelectionSettings trackSelectionSettings;
    public SurfaceHolderWrapper videoSurface;
    public boolean playWhenReady;

    public SessionPlayer(PlayerCore player) {
        this.player = player;
        this.availableCommands = Collections.emptySet();
        this.timeline = player.getCurrentTimeline();
    }

    public final boolean isCommandAvailable(int command) {
        return availableCommands.contains(command);
    }

    public final MediaTimeline getTimeline() {
        return timeline;
    }

    public final void removeMediaItem(int index) {
        ArrayList windows = new ArrayList(timeline.windows);
        windows.remove(index);
        timeline = new MediaTimeline(windows);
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
