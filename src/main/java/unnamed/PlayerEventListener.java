package unnamed;

import java.util.List;

/** What the player tells its listeners (media3 Player.Listener); each callback does nothing unless overridden. */
public interface PlayerEventListener {
    default void onTracksChanged(TrackSnapshot tracks) {
    }

    default void onPositionDiscontinuity(int reason, PositionSnapshot oldPosition, PositionSnapshot newPosition) {
    }

    default void onRenderedFirstFrame() {
    }

    default void onCues(List cues) {
    }

    default void onCueGroupChanged(CueBatch cueGroup) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onVideoSizeChanged(VideoDimensions videoSize) {
    }

    default void onPlayerError(PlaybackError error) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    default void onTimelineChanged(int reason, MediaTimeline timeline) {
    }

    default void onPlaybackStateChanged(int state) {
    }

    /** The player moved to item for reason (media3 onMediaItemTransition). */
    default void onItemEvent(Integer reason, PlaybackItem item) {
    }
}
