/*
 * Keeps one AudioRenderer in step with player callbacks by writing its public fields and calling
 * its refresh methods, and reports outward through ChannelHolder.sendEvent maps that carry an
 * "event" key. Track changes drop pending subtitle, video and audio choices the new tracks can
 * satisfy. Seeks clear cues and post a delayed resync. Frame and size callbacks pass the video
 * frame rate to applyFrameRate when it differs from the applied one. Errors first try bounded
 * reloads guarded by per-view counters and flags, and fall back to error events only when none
 * applies.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Forwards player callbacks to one AudioRenderer. Every handler changes that view's state,
 * and most finish by refreshing its UI.
 */
public final class PlayerViewListener implements PlayerEventListener {
    /**
     * The view every handler reads and mutates, set once by the constructor.
     */
    public final AudioRenderer playerView;

    public PlayerViewListener(AudioRenderer playerView) {
        this.playerView = playerView;
    }

    /**
     * Starts live sync, then clears each pending subtitle, video or audio choice the current
     * tracks can satisfy, and finally refreshes track options, track state and UI in that order.
     */
    @Override
    public final void onTracksChanged(TrackSnapshot tracks) {
        this.playerView.startLiveSync();
        AudioRenderer view = this.playerView;
        // A null pending index means nothing is waiting for the subtitle tracks.
        Number pendingSubtitle = view.pendingSubtitleIndex;
        if (pendingSubtitle != null) {
            int index = pendingSubtitle.intValue();
            // A pending subtitle is kept while subtitles are locked, while a source request is
            // outstanding, or while its 1-based index exceeds trackCountOfType(3). For example, index 2
            // with two tracks clears it, and index 3 keeps it.
            if (!view.isSubtitleLocked() && view.heldStart == null && 1 <= index && index <= view.trackCountOfType(3)) {
                // All five pending-subtitle fields are cleared together, so no URL, codec,
                // external flag or bitmap outlives its index.
                view.pendingSubtitleIndex = null;
                view.pendingSubtitleUrl = null;
                view.pendingSubtitleCodec = null;
                view.pendingSubtitleExternal = null;
                view.pendingSubtitleBitmap = null;
            }
        }
        Number pendingVideo = view.pendingVideoIndex;
        // Pending video is left untouched while heldStart is non-null.
        if (pendingVideo != null && view.heldStart == null) {
            int index = pendingVideo.intValue();
            // This branch applies auto quality and does not itself clear pendingVideoIndex.
            if (view.isAutoQualityIndex(index)) {
                view.applyAutoQuality();
            } else if (1 <= index && index <= view.videoQualities().size()) {
                view.pendingVideoIndex = null;
            }
        }
        Number pendingAudio = view.pendingAudioIndex;
        if (pendingAudio != null) {
            int index = pendingAudio.intValue();
            // Pending audio clears when that index is already selected, or when it is within
            // 1..trackCountOfType(1).
            if (view.isTrackSelected(1, index) || 1 <= index && index <= view.trackCountOfType(1)) {
                view.pendingAudioIndex = null;
            }
        }
        this.playerView.refreshTrackOptions();
        // syncTrackState is static and takes the view; it runs after the options are refreshed and
        // before the UI refresh.
        AudioRenderer.syncTrackState(this.playerView);
        this.playerView.refreshUi();
    }

    /**
     * Handles only discontinuity reasons 1 and 2, clearing cues, rescheduling the secondary
     * overlay from the new position, and possibly posting a resync task.
     */
    @Override
    public final void onPositionDiscontinuity(int reason, PositionSnapshot oldPosition, PositionSnapshot newPosition) {
        AudioRenderer view = this.playerView;
        Handler handler = view.mainHandler;
        // Any other reason returns before cues, tasks or UI are touched.
        if (reason != 1 && reason != 2) {
            return;
        }
        // Primary cues are emptied at once, so cues from before the jump are dropped.
        view.subtitleView.setCues(EmptyCueList.INSTANCE);
        SecondarySubtitleOverlay subtitlePresenter = view.secondarySubtitleOverlay;
        // Unlike onCues, this path requires the overlay; a null overlay ends the handler with an
        // exception.
        if (subtitlePresenter == null) {
            IntrinsicsHelper.failMissing("secondarySubtitleOverlay");
            throw null;
        }
        subtitlePresenter.scheduleUpdate(view.player.getCurrentPosition());
        // A resync is posted only when playWhenReady is true and either resyncOnSeek or
        // directPlayback is set.
        if (view.player.getPlayWhenReady() && (view.resyncOnSeek || view.directPlayback)) {
            PlayerRunnable previousTask = view.seekResyncTask;
            // Removing the earlier task first leaves only one resync pending, so after rapid seeks
            // it runs 200 ms after the last one.
            if (previousTask != null) {
                handler.removeCallbacks(previousTask);
            }
            PlayerRunnable resyncTask = new PlayerRunnable(view, 3);
            view.seekResyncTask = resyncTask;
            handler.postDelayed(resyncTask, 200L);
        }
        view.refreshUi();
    }

    /**
     * Reports the first rendered frame with the current position, reconciles the frame rate, and
     * hides the shutter only the first time.
     */
    @Override
    public final void onRenderedFirstFrame() {
        AudioRenderer view = this.playerView;
        ChannelHolder.sendEvent(EventMaps.of(new ReadOnlyMap("event", "firstFrameRendered"), new ReadOnlyMap("positionMs", Long.valueOf(view.player.getCurrentPosition()))));
        // A null frame rate skips the whole frame-rate step.
        Number frameRate = AudioRenderer.getVideoFrameRate(view);
        if (frameRate != null) {
            float rate = frameRate.floatValue();
            Float appliedRate = view.appliedFrameRate;
            float[] standardRates = FrameRates.STANDARD;
            float closestDistance = Float.MAX_VALUE;
            // closestRate starts as the raw rate, so if no entry compares as nearer (for example,
            // a NaN rate makes every distance NaN), closestDistance stays Float.MAX_VALUE and the
            // raw rate is used.
            float closestRate = rate;
            // Exactly eight entries of FrameRates.STANDARD are read, so the array must hold at
            // least eight.
            for (int k = 0; k < 8; k++) {
                float candidate = standardRates[k];
                float distance = Math.abs(candidate - rate);
                // Strict less-than keeps the first of two equally distant entries.
                if (distance < closestDistance) {
                    closestRate = candidate;
                    closestDistance = distance;
                }
            }
            // Snap to the nearest standard rate when it is within 0.08 before comparing.
            float snappedRate = closestDistance <= 0.08F ? closestRate : rate;
            // The comparison uses the snapped value, but applyFrameRate gets the raw rate. For
            // example, a raw 1.76 with a standard entry 0.02 away compares as that entry.
            if (appliedRate == null || appliedRate.floatValue() != snappedRate) {
                view.applyFrameRate(rate);
            }
        }
        // The flag makes the shutter hide run once; onPlaybackStateChanged can set the same flag
        // earlier.
        if (view.firstFrameRendered) {
            return;
        }
        view.firstFrameRendered = true;
        // 8 is View.GONE.
        view.shutterView.setVisibility(8);
    }

    /**
     * Converts player cues to display cues for the primary view; the secondary overlay is optional
     * here and is skipped when null.
     */
    @Override
    public final void onCues(List playerCues) {
        List cues = DocumentUtils.toDisplayCues(playerCues);
        AudioRenderer view = this.playerView;
        view.subtitleView.setCues(cues);
        SecondarySubtitleOverlay subtitlePresenter = view.secondarySubtitleOverlay;
        if (subtitlePresenter != null) {
            // The flag passed to the overlay is true only when there are no SSA subtitles.
            subtitlePresenter.setCues(cues, !view.hasSsaSubtitles());
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        this.playerView.refreshUi();
    }

    /**
     * Stores the new size on the view, re-lays out video and subtitles, reapplies the frame rate
     * if needed, and reports the size.
     */
    @Override
    public final void onVideoSizeChanged(VideoDimensions videoSize) {
        int width = videoSize.width;
        AudioRenderer view = this.playerView;
        // The size is stored on the view first, because the layout calls and getVideoFrameRate take
        // the view rather than videoSize.
        view.videoWidth = width;
        // Height and pixel ratio are also kept in locals for the event sent at the end.
        int height = view.videoHeight = videoSize.height;
        float pixelRatio = view.pixelAspectRatio = videoSize.pixelWidthHeightRatio;
        view.updateVideoLayout();
        AudioRenderer.layoutSubtitleView(view);
        // Same nearest-standard-rate check as in onRenderedFirstFrame, so a size change can also
        // reapply the frame rate.
        Number frameRate = AudioRenderer.getVideoFrameRate(view);
        if (frameRate != null) {
            float rate = frameRate.floatValue();
            Float appliedRate = view.appliedFrameRate;
            float[] standardRates = FrameRates.STANDARD;
            float closestDistance = Float.MAX_VALUE;
            float closestRate = rate;
            for (int k = 0; k < 8; k++) {
                float candidate = standardRates[k];
                float distance = Math.abs(candidate - rate);
                if (distance < closestDistance) {
                    closestRate = candidate;
                    closestDistance = distance;
                }
            }
            // Snap to the nearest standard rate when it is within 0.08 before comparing.
            float snappedRate = closestDistance <= 0.08F ? closestRate : rate;
            if (appliedRate == null || appliedRate.floatValue() != snappedRate) {
                view.applyFrameRate(rate);
            }
        }
        // The event is sent only after layout and frame-rate work are done.
        ChannelHolder.sendEvent(EventMaps.of(new ReadOnlyMap("event", "videoSizeChanged"), new ReadOnlyMap("width", Integer.valueOf(width)), new ReadOnlyMap("height", Integer.valueOf(height)), new ReadOnlyMap("pixelWidthHeightRatio", Float.valueOf(pixelRatio))));
    }

    /**
     * On a successful recovery, reports nativeErrorRetry and returns. Otherwise it classifies the
     * error code into a recoverable kind, sends playerError for a known kind, then sends the
     * generic error event and refreshes the UI in every case.
     */
    @Override
    public final void onPlayerError(PlaybackError error) {
        AudioRenderer view = this.playerView;
        // live is computed once for the first path; the stereo-downmix path calls isLive() again.
        boolean live = view.isLive();
        boolean retried;
        // Try the automatic recovery paths in order; the first one that reloads the source wins.
        retry:
        {
            int nativeRetries;
            // Live streams get up to three reloads at the current position, whatever the error
            // code: nativeRetryCount 2 becomes 3 and reloads, and the next live error falls
            // through to the later paths.
            if (live && (nativeRetries = view.nativeRetryCount) < 3 && view.currentSource != null) {
                view.nativeRetryCount = nativeRetries + 1;
                long position = view.player.getCurrentPosition();
                // A negative position is clamped to 0, and live playback also resumes when
                // resumeAfterInterruption is set, even if playWhenReady is false.
                view.reloadAt(position >= 0L ? position : 0L, view.resumeAfterInterruption || view.player.getPlayWhenReady());
                retried = true;
                break retry;
            }
            int code = error.errorCode;
            int decoderRetries = view.decoderRetryCount;
            boolean decoderRecoverable = view.canRecoverDecoder();
            // Code 4006 gets at most two reloads, and only when canRecoverDecoder() agrees.
            if (code == 4006 && decoderRecoverable && decoderRetries < 2 && view.currentSource != null) {
                view.decoderRetryCount++;
                long position = view.player.getCurrentPosition();
                view.reloadAt(position >= 0L ? position : 0L, view.player.getPlayWhenReady());
                retried = true;
                break retry;
            }
            boolean audioOnly = IntrinsicsHelper.areEqual(view.mediaType, "audio");
            // offloadRetried is set before the source check, so this path is spent even when there
            // is no source to reload.
            if (audioOnly && (code == 5001 || code == 4005) && !view.offloadDisabled && !view.offloadRetried) {
                view.offloadRetried = true;
                if (view.currentSource != null) {
                    long position = view.player.getCurrentPosition();
                    // Position and playWhenReady are read before rebuildPlayer, so the reload uses
                    // the state from before the rebuild.
                    long resumeAt = position >= 0L ? position : 0L;
                    boolean playWhenReady = view.player.getPlayWhenReady();
                    // offloadDisabled is set before rebuildPlayer, so the rebuild runs with the
                    // flag already set.
                    view.offloadDisabled = true;
                    view.rebuildPlayer();
                    view.reloadAt(resumeAt, playWhenReady);
                    retried = true;
                    break retry;
                }
            }
            // Disables tunneling once, on the view and in ChannelHolder, and tells listeners
            // before reloading.
            if (code == 5001 && view.directPlayback && !view.tunnelingDisabled && !view.tunnelingRetried && view.currentSource != null) {
                view.tunnelingRetried = true;
                long position = view.player.getCurrentPosition();
                long resumeAt = position >= 0L ? position : 0L;
                boolean playWhenReady = view.player.getPlayWhenReady();
                if (!view.tunnelingDisabled) {
                    view.tunnelingDisabled = true;
                    ChannelHolder.tunnelingDisabled = true;
                    view.rebuildPlayer();
                }
                ChannelHolder.sendEvent(Collections.singletonMap("event", "tunnelingDisabledOnAudioTrackFailure"));
                view.reloadAt(resumeAt, playWhenReady);
                retried = true;
                break retry;
            }
            SubtitleEventListener iecListener = view.iecPassthrough;
            // Requires a listener that is still packing and not disabled, and only one attempt per
            // view because iecRetried is set first.
            if (iecListener != null && (code == 5001 || code == 5002) && !iecListener.disabled && iecListener.packing && !view.iecRetried && view.currentSource != null) {
                view.iecRetried = true;
                long position = view.player.getCurrentPosition();
                long resumeAt = position >= 0L ? position : 0L;
                boolean playWhenReady = view.player.getPlayWhenReady();
                // The listener is disabled before rebuildPlayer, so the rebuild runs with it
                // already off.
                iecListener.disabled = true;
                view.rebuildPlayer();
                ChannelHolder.sendEvent(Collections.singletonMap("event", "iecDisabledOnAudioTrackFailure"));
                view.reloadAt(resumeAt, playWhenReady);
                retried = true;
                break retry;
            }
            // Non-live 5001 or 5002 errors get one stereo-downmix reload unless an earlier downmix
            // attempt or latch exists.
            if ((code == 5001 || code == 5002) && !view.stereoDownmixDisabled && !view.stereoDownmixRetried && !view.isLive()) {
                int depth = 0;
                // Checks the error and up to five causes (six links). An AudioWriteError with code
                // -6 or -32 among them stops all recovery without setting stereoDownmixRetried.
                for (Throwable cause = error; cause != null && depth < 6; cause = cause.getCause(), depth++) {
                    if (cause instanceof AudioWriteError) {
                        int writeErrorCode = ((AudioWriteError) cause).errorCode;
                        if (writeErrorCode == -6 || writeErrorCode == -32) {
                            retried = false;
                            break retry;
                        }
                    }
                }
                // Without a source neither flag is set, so a later error can still take this path.
                if (view.currentSource != null) {
                    view.stereoDownmixRetried = true;
                    long position = view.player.getCurrentPosition();
                    long resumeAt = position >= 0L ? position : 0L;
                    boolean playWhenReady = view.player.getPlayWhenReady();
                    view.stereoDownmixLatched = true;
                    // The latch and the downmix are set before reloadAt, so the reload starts with
                    // downmix on.
                    view.setStereoDownmix(true);
                    ChannelHolder.sendEvent(Collections.singletonMap("event", "stereoDownmixLatched"));
                    view.reloadAt(resumeAt, playWhenReady);
                    retried = true;
                    break retry;
                }
            }
            retried = false;
        }
        if (retried) {
            // A successful recovery sends only this event; no error event or UI refresh follows.
            String errorCodeName = error.errorCodeName();
            String localizedMessage = error.getLocalizedMessage();
            ChannelHolder.sendEvent(EventMaps.of(new ReadOnlyMap("event", "nativeErrorRetry"), new ReadOnlyMap("errorCodeName", errorCodeName), new ReadOnlyMap("message", localizedMessage != null ? localizedMessage : "")));
            return;
        }
        // Classification runs only when no recovery happened, so retried is false from here on.
        int code = error.errorCode;
        String kind = null;
        // Code 2000 counts as an unsupported container only for an ExtendedPlaybackError of type 0
        // whose cause chain has this exact IllegalStateException message.
        if (code == 2000) {
            if (!view.containerUnsupported && error instanceof ExtendedPlaybackError) {
                ExtendedPlaybackError playbackError = (ExtendedPlaybackError) error;
                int type = playbackError.type;
                if (type == 0) {
                    Checks.checkState(type == 0);
                    Throwable sourceError = playbackError.getCause();
                    // The cause must be a non-null IOException, or this check or the cast below
                    // throws.
                    Objects.requireNonNull(sourceError);
                    // Look a few causes deep for the varint parsing failure.
                    int depth = 0;
                    // Checks the source error and at most two of its causes.
                    for (Throwable cause = (IOException) sourceError; cause != null && depth < 3; cause = cause.getCause(), depth++) {
                        if (cause instanceof IllegalStateException && IntrinsicsHelper.areEqual(cause.getMessage(), "No valid varint length mask found")) {
                            kind = "unsupported_container";
                            break;
                        }
                    }
                }
            }
        } else if (code == 3001 || code == 3003) {
            // Once containerUnsupported is set, codes 2000, 3001 and 3003 no longer produce a
            // kind.
            if (!view.containerUnsupported) {
                kind = "unsupported_container";
            }
        } else if (code == 5001 || code == 5002 || code == 4004 || code == 4005) {
            kind = "unsupported_audio";
        } else if (code == 4003) {
            // Code 4003 counts as audio only for renderer errors (type 1) whose format has a
            // sample MIME type starting with "audio/".
            if (error instanceof ExtendedPlaybackError && ((ExtendedPlaybackError) error).type == 1) {
                TrackFormat format = ((ExtendedPlaybackError) error).rendererFormat;
                if (format != null) {
                    String mimeType = format.sampleMimeType;
                    if (mimeType != null && StringChecks.startsWith(mimeType, "audio/", false)) {
                        kind = "unsupported_audio";
                    }
                }
            }
        }
        if (kind != null) {
            if (kind.equals("unsupported_container")) {
                // Setting the flag here makes the container kind reported once per view.
                view.containerUnsupported = true;
            }
            String localizedMessage = error.getLocalizedMessage();
            // audioOffloadRetryTriggered is always false here, because every recovered case
            // returned earlier.
            ChannelHolder.sendEvent(EventMaps.of(new ReadOnlyMap("event", "playerError"), new ReadOnlyMap("recoverable", Boolean.TRUE), new ReadOnlyMap("kind", kind), new ReadOnlyMap("code", Integer.valueOf(error.errorCode)), new ReadOnlyMap("message", localizedMessage != null ? localizedMessage : ""), new ReadOnlyMap("cause", AudioRenderer.describeCause(error)), new ReadOnlyMap("audioOffloadRetryTriggered", Boolean.valueOf(retried))));
        }
        String localizedMessage = error.getLocalizedMessage();
        if (localizedMessage == null) {
            // A null message falls back to fixed text so the event always carries a string.
            localizedMessage = "Unknown Media3 playback error";
        }
        ChannelHolder.sendEvent(EventMaps.of(new ReadOnlyMap("event", "error"), new ReadOnlyMap("message", localizedMessage), new ReadOnlyMap("errorCodeName", error.errorCodeName()), new ReadOnlyMap("cause", AudioRenderer.describeCause(error))));
        this.playerView.refreshUi();
    }

    /**
     * Passes the new mode to a task on the StatePoller executor, then records it on the view and
     * updates the repeat UI.
     */
    @Override
    public final void onRepeatModeChanged(final int repeatMode) {
        AudioRenderer view = this.playerView;
        StatePoller motionEventState = view.motionState;
        // The motion state must exist; a null one throws before anything is queued.
        Objects.requireNonNull(motionEventState);
        StatePoller.EXECUTOR.execute(new StateTask(repeatMode, 2, motionEventState));
        if (view.repeatMode != repeatMode) {
            int savedRepeatMode = view.savedRepeatMode;
            // A non-zero saved mode that differs from the new one is restored first: saved 2 with
            // new mode 1 calls restoreRepeatMode, while saved 0 does not.
            if (savedRepeatMode != 0 && savedRepeatMode != repeatMode) {
                view.restoreRepeatMode();
            }
            view.repeatMode = repeatMode;
        }
        // The UI updates even when the mode did not change.
        view.updateRepeatModeUi();
    }

    /**
     * Records how playback was paused, for live resume and interruption timing, and manages the
     * auto-resume task.
     */
    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
        AudioRenderer view = this.playerView;
        // For live pauses, reason 1 clears pausedAtMs and the resume intent; any other reason
        // marks the stream to resume, which onPlaybackStateChanged and the live error reload act
        // on.
        if (!playWhenReady && view.isLive()) {
            if (reason == 1) {
                view.pausedAtMs = 0L;
                view.resumeAfterInterruption = false;
            } else {
                view.resumeAfterInterruption = true;
            }
        }
        // A start time is kept only for pauses with reason 2 or 3; any play, or a pause for
        // another reason, resets it to 0.
        if (playWhenReady || !(reason == 3 || reason == 2)) {
            view.interruptionStartMs = 0L;
        } else {
            view.interruptionStartMs = SystemClock.elapsedRealtime();
            view.interruptionReason = reason;
        }
        // A pause with reason 1 in state 3 sets pausedByUser; the next play clears it and, after
        // cancelAutoResume, posts a new task 3000 ms later.
        if (!view.autoResumeDisabled) {
            if (playWhenReady) {
                if (view.pausedByUser) {
                    view.pausedByUser = false;
                    view.cancelAutoResume();
                    PlayerRunnable autoResumeTask = new PlayerRunnable(view, 4);
                    view.autoResumeTask = autoResumeTask;
                    view.mainHandler.postDelayed(autoResumeTask, 3000L);
                }
            } else {
                // Every pause cancels auto-resume before pausedByUser is recomputed.
                view.cancelAutoResume();
                view.pausedByUser = view.player.getPlaybackState() == 3 && reason == 1;
            }
        }
        view.refreshUi();
        // Keep-screen-on is updated after the UI, and again on playback state changes.
        view.updateKeepScreenOn();
    }

    /**
     * Refreshes the motion poller for the new timeline and schedules its next poll.
     */
    @Override
    public final void onTimelineChanged(int reason, MediaTimeline timeline) {
        AudioRenderer view = this.playerView;
        StatePoller motionEventState = view.motionState;
        // The config is copied before the task is queued, so the task sees the current
        // motionConfig; motionState is not null-checked here.
        motionEventState.config = view.motionConfig;
        StatePoller.EXECUTOR.execute(new StateRunnable(motionEventState, 0));
        // The delay scales with pollMultiplier; for example, a multiplier of 3 gives 600.
        view.motionState.schedule(view.pollMultiplier * 200);
    }

    /**
     * On ready (3), it may hide the shutter early, resume a live stream and sync tracks; on ended
     * (4), it reports completion for the active view.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
        AudioRenderer view = this.playerView;
        // When dimensions are known and the shutter is visible (0), it is hidden before any frame
        // is rendered, and the flag stops onRenderedFirstFrame from hiding it again.
        if (state == 3 && !view.firstFrameRendered && view.shutterView.getVisibility() == 0 && view.videoWidth > 0 && view.videoHeight > 0 && !view.firstFrameRendered) {
            view.firstFrameRendered = true;
            view.shutterView.setVisibility(8);
        }
        // Completes the resume intent recorded in onPlayWhenReadyChanged.
        if (view.isLive() && state == 3 && view.resumeAfterInterruption && !view.player.getPlayWhenReady()) {
            view.player.setPlayWhenReady(true);
        }
        if (state == 3) {
            AudioRenderer.syncTrackState(view);
        }
        view.refreshUi();
        // Completion is sent only for the view that is ChannelHolder.activeView; snapshot keys are
        // added after event and completed, so equal keys in the snapshot overwrite them.
        if (state == 4 && ChannelHolder.activeView == view) {
            Map completedEvent = EventMaps.of(new ReadOnlyMap("event", "completed"), new ReadOnlyMap("completed", Boolean.TRUE));
            Map snapshot = view.getPlaybackState();
            AbstractMap merged = new LinkedHashMap<>(completedEvent);
            merged.putAll(snapshot);
            ChannelHolder.sendEvent(merged);
        }
        view.updateKeepScreenOn();
    }

    /**
     * Same as onCues, but reads the cues from a CueBatch.
     */
    @Override
    public final void onCueGroupChanged(final CueBatch cueGroup) {
        List cues = DocumentUtils.toDisplayCues(cueGroup.cues);
        AudioRenderer view = this.playerView;
        view.subtitleView.setCues(cues);
        SecondarySubtitleOverlay subtitlePresenter = view.secondarySubtitleOverlay;
        if (subtitlePresenter != null) {
            subtitlePresenter.setCues(cues, !view.hasSsaSubtitles());
        }
    }
}
