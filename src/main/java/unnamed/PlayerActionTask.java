/*
 * Runs one deferred player action against an AudioRenderer, chosen by the integer action code
 * given at construction. The cases release the renderer, dispose the active view, release a held
 * start with its duration logged, pause at the live edge, recover from a buffering stall, and
 * resume playback. The cases that touch the player check the renderer's disposed flag first, and
 * cases 3 and 4 first null out the renderer's liveEdgeRunnable or wedgeWatchdog field. Case 3
 * chains into case 5 by posting a new task to the renderer's main handler.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class PlayerActionTask implements Runnable {
    /**
     * Codes 0 to 5 each have their own case in run; any other value applies the track selection.
     */
    public final int action;
    public final AudioRenderer renderer;

    public PlayerActionTask(AudioRenderer renderer, int action)
    {
        this.action = action;
        this.renderer = renderer;
    }

    @Override
    public final void run()
    {
        switch (this.action) {
            default:
                // Reading the static field forces AudioRenderer's class initialization.
                List list = AudioRenderer.audioOnlyMimeTypes;
                renderer.applyTrackSelection();
                return;
            case 0:
                AnalyticsLogger.releaseRenderer(renderer);
                return;
            case 1:
                // Only when this renderer is the active view is the field cleared and the disposal
                // logged; otherwise nothing happens.
                if (AnalyticsLogger.activeView == renderer) {
                    AnalyticsLogger.activeView = null;
                    Map event = Collections.singletonMap("event", "viewDisposed");
                    AnalyticsLogger.sendEvent(event);
                }
                return;
            case 2:
                HeldState heldState = renderer.heldStart;
                // Needs both the held start and its deadline; if either is missing, nothing is
                // logged or released.
                if (heldState != null)
                { EventChannelSink sink = renderer.heldStartDeadline;
                    if (sink != null) {
                        renderer.cleanupDisplayListeners();
                        EventField[] fields = new EventField[2];
                        // Time since the sink's start, e.g. elapsedRealtime 15000 and startTimeMs
                        // 12000 give heldMs 3000.
                        Long heldMs = SystemClock.elapsedRealtime() - sink.startTimeMs;
                        fields[0] = new EventField("event", "startHeldForDisplayMode");
                        fields[1] = new EventField("heldMs", heldMs);

                        Map event = MapFactory.fromPairs(fields);
                        AnalyticsLogger.sendEvent(event);
                        // The held state is released only after the event has been sent.
                        heldState.release();
                    }
                }
                return;
            case 3:
                // Cleared before the disposed check, so the field is reset on every run of this
                // case.
                renderer.liveEdgeRunnable = null;
                if (!renderer.disposed)
                {
                    if (renderer.player.isPlaying()) {
                        // The flag stays set until the posted action 5 runs, which resumes
                        // playback and clears it.
                        renderer.frameRateMatched = true;
                        renderer.player.setPlayWhenReady(false);
                        renderer.mainHandler.post(new PlayerActionTask(renderer, 5));
                    }
                }
                return;
            case 4:
                // Cleared before the disposed check, so the field is reset on every run of this
                // case.
                renderer.wedgeWatchdog = null;
                if (!renderer.disposed)
                {
                    if (renderer.sourceUrl != null) {
                        // Example: buffered 42000 and current 30000 give 12000, which passes the
                        // 10000 threshold below.
                        long bufferedAheadMs = renderer.player.getBufferedPosition() - renderer.player.getCurrentPosition();
                        int isBuffering = renderer.player.getPlaybackState() == 2 ? 1 : 0;
                        // Wanting to play, not isPlaying(): that is false whenever the state is buffering.
                        boolean isPlaying = renderer.player.getPlayWhenReady();
                        boolean isLive = renderer.isLive;
                        boolean isIdle = renderer.isIdle();
                        // Recover from a buffering stall while 10 s or more are buffered ahead of the position.
                        if (isBuffering != 0 && isPlaying) {
                            // Recovery applies only to non-live content while the renderer reports
                            // idle.
                            if (!isLive && isIdle) {
                                if (bufferedAheadMs >= 10000L) {
                                    // The seek target is the end of the buffered data, skipping
                                    // past the stalled position by bufferedAheadMs, and is clamped
                                    // to zero if negative.
                                    long positionMs = renderer.player.getBufferedPosition();
                                    if (positionMs < 0L)
                                        positionMs = 0L;
                                    EventField[] fields = new EventField[3];
                                    fields[0] = new EventField("event", "resumeWedgeRecovery");
                                    fields[1] = new EventField("positionMs", positionMs);
                                    fields[2] = new EventField("bufferedAheadMs", bufferedAheadMs);
                                    Map event = MapFactory.fromPairs(fields);
                                    AnalyticsLogger.sendEvent(event);
                                    renderer.seekTo(positionMs, true);
                                }
                            }
                        }
                    }
                }
                return;
            case 5:
                // Playback and the state report run only if not disposed, but frameRateMatched is
                // reset either way.
                if (!renderer.disposed)
                    renderer.player.setPlayWhenReady(true);
                renderer.frameRateMatched = false;
                if (!renderer.disposed)
                    renderer.sendPlayerState();
                return;
        }
    }
}
