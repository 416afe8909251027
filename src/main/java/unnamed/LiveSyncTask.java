package unnamed;

import java.util.List;

/**
 * One step of the custom subtitle sync, on the player's playback thread: the subtitle sources are timed to the
 * playback position plus the live offset. A session that was cancelled meanwhile is left alone.
 */
public final class LiveSyncTask implements Runnable {
    public final AudioRenderer view;
    public final LiveEdgeInfo info;
    public final LiveEdgeTracker tracker;
    public final long offsetMs;
    public final List sources;
    public final PlayerCore player;

    public LiveSyncTask(AudioRenderer view, LiveEdgeInfo info, LiveEdgeTracker tracker, long offsetMs, List sources, PlayerCore player) {
        this.view = view;
        this.info = info;
        this.tracker = tracker;
        this.offsetMs = offsetMs;
        this.sources = sources;
        this.player = player;
    }

    @Override
    public final void run() {
        if (view.liveEdgeState != info) {
            return;
        }
        info.loading = true;
        tracker.sources = sources;
        tracker.syncedPositionMs = player.getCurrentPosition() + offsetMs;
        info.loading = false;
    }
}
