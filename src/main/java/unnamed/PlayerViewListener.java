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
    public final AudioRenderer playerView;

    public PlayerViewListener(AudioRenderer playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onTracksChanged(TrackSnapshot tracks) {
        this.playerView.startLiveSync();
        AudioRenderer liveVideoPlatformView = this.playerView;
        Number pendingSubtitle = liveVideoPlatformView.pendingSubtitleIndex;
        if (pendingSubtitle != null) {
            int index = pendingSubtitle.intValue();
            // A pending subtitle is kept while subtitles are locked, while a source request is
            // outstanding, or while its 1-based index exceeds trackCountOfType(3). For example, index 2
            // with two tracks clears it, and index 3 keeps it.
            if (!liveVideoPlatformView.isSubtitleLocked() && liveVideoPlatformView.heldStart == null && 1 <= index && index <= liveVideoPlatformView.trackCountOfType(3)) {
                // The five pending subtitle fields are cleared together so that no partial
                // selection survives.
                liveVideoPlatformView.pendingSubtitleIndex = null;
                liveVideoPlatformView.pendingSubtitleUrl = null;
                liveVideoPlatformView.pendingSubtitleCodec = null;
                liveVideoPlatformView.pendingSubtitleExternal = null;
                liveVideoPlatformView.pendingSubtitleBitmap = null;
            }
        }
        Number pendingVideo = liveVideoPlatformView.pendingVideoIndex;
        // While a source request is outstanding, the pending video index is left alone.
        if (pendingVideo != null && liveVideoPlatformView.heldStart == null) {
            int index = pendingVideo.intValue();
            // An auto-quality index re-applies auto quality and leaves pendingVideoIndex set. Only
            // an in-range 1-based index clears it.
            if (liveVideoPlatformView.isAutoQualityIndex(index)) {
                liveVideoPlatformView.applyAutoQuality();
            } else if (1 <= index && index <= liveVideoPlatformView.videoQualities().size()) {
                liveVideoPlatformView.pendingVideoIndex = null;
            }
        }
        Number pendingAudio = liveVideoPlatformView.pendingAudioIndex;
        if (pendingAudio != null) {
            int index = pendingAudio.intValue();
            // Pending audio clears when that index is already selected, or when it is within
            // 1..trackCountOfType(1).
            if (liveVideoPlatformView.isTrackSelected(1, index) || 1 <= index && index <= liveVideoPlatformView.trackCountOfType(1)) {
                liveVideoPlatformView.pendingAudioIndex = null;
            }
        }
        // This runs after the pending fields are settled, so the rebuilt options, the state sync
        // and the UI all see the final pending state.
        this.playerView.refreshTrackOptions();
        AudioRenderer.syncTrackState(this.playerView);
        this.playerView.refreshUi();
    }

    @Override
    public final void onPositionDiscontinuity(int reason, PositionSnapshot oldPosition, PositionSnapshot newPosition) {
        AudioRenderer liveVideoPlatformView = this.playerView;
        Handler handler = liveVideoPlatformView.mainHandler;
        // Only reasons 1 and 2 are handled. Any other reason returns without touching cues or
        // refreshing the UI.
        if (reason != 1 && reason != 2) {
            return;
        }
        // Cues from the old position are dropped so they do not linger after the jump.
        liveVideoPlatformView.subtitleView.setCues(EmptyCueList.INSTANCE);
        SecondarySubtitleOverlay subtitlePresenter = liveVideoPlatformView.secondarySubtitleOverlay;
        if (subtitlePresenter == null) {
            // The overlay must exist before a handled discontinuity arrives, and a null one fails
            // here. onCues instead skips a null overlay.
            IntrinsicsHelper.failMissing("secondarySubtitleOverlay");
            throw null;
        }
        subtitlePresenter.scheduleUpdate(liveVideoPlatformView.player.getCurrentPosition());
        if (liveVideoPlatformView.player.getPlayWhenReady() && (liveVideoPlatformView.resyncOnSeek || liveVideoPlatformView.directPlayback)) {
            // Any earlier resync task is removed first, so a burst of seeks leaves one task firing
            // 200 ms after the last seek.
            PlayerRunnable previousTask = liveVideoPlatformView.seekResyncTask;
            if (previousTask != null) {
                handler.removeCallbacks(previousTask);
            }
            PlayerRunnable resyncTask = new PlayerRunnable(liveVideoPlatformView, 3);
            liveVideoPlatformView.seekResyncTask = resyncTask;
            handler.postDelayed(resyncTask, 200L);
        }
        liveVideoPlatformView.refreshUi();
    }

    @Override
    public final void onRenderedFirstFrame() {
        AudioRenderer liveVideoPlatformView = this.playerView;
        // This event is sent on every call, but the shutter is hidden only on the first.
        ChannelHolder.sendEvent(EventMaps.of(new ReadOnlyMap("event", "firstFrameRendered"), new ReadOnlyMap("positionMs", Long.valueOf(liveVideoPlatformView.player.getCurrentPosition()))));
        Number frameRate = AudioRenderer.getVideoFrameRate(liveVideoPlatformView);
        if (frameRate != null) {
            float rate = frameRate.floatValue();
            Float appliedRate = liveVideoPlatformView.appliedFrameRate;
            float[] standardRates = FrameRates.STANDARD;
            float closestDistance = Float.MAX_VALUE;
            float closestRate = rate;
            // Exactly eight entries of FrameRates.STANDARD are read, so the array must hold at
            // least eight.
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
            // The comparison uses the snapped value, but applyFrameRate gets the raw rate. For
            // example, a raw 1.76 with a standard entry 0.02 away compares as that entry.
            if (appliedRate == null || appliedRate.floatValue() != snappedRate) {
                liveVideoPlatformView.applyFrameRate(rate);
            }
        }
        if (liveVideoPlatformView.firstFrameRendered) {
            return;
        }
        liveVideoPlatformView.firstFrameRendered = true;
        liveVideoPlatformView.shutterView.setVisibility(8);
    }

    @Override
    public final void onCues(List playerCues) {
        List cues = DocumentUtils.toDisplayCues(playerCues);
        AudioRenderer liveVideoPlatformView = this.playerView;
        liveVideoPlatformView.subtitleView.setCues(cues);
        SecondarySubtitleOverlay subtitlePresenter = liveVideoPlatformView.secondarySubtitleOverlay;
        if (subtitlePresenter != null) {
            subtitlePresenter.setCues(cues, !liveVideoPlatformView.hasSsaSubtitles());
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        this.playerView.refreshUi();
    }

    @Override
    public final void onVideoSizeChanged(VideoDimensions videoSize) {
        int width = videoSize.width;
        AudioRenderer liveVideoPlatformView = this.playerView;
        // The size is stored on the view first, because the layout calls and getVideoFrameRate take
        // the view rather than videoSize.
        liveVideoPlatformView.videoWidth = width;
        int height = liveVideoPlatformView.videoHeight = videoSize.height;
        float pixelRatio = liveVideoPlatformView.pixelAspectRatio = videoSize.pixelWidthHeightRatio;
        liveVideoPlatformView.updateVideoLayout();
        AudioRenderer.layoutSubtitleView(liveVideoPlatformView);
        Number frameRate = AudioRenderer.getVideoFrameRate(liveVideoPlatformView);
        if (frameRate != null) {
            float rate = frameRate.floatValue();
            Float appliedRate = liveVideoPlatformView.appliedFrameRate;
            float[] standardRates = FrameRates.STANDARD;
            float closestDistance = Float.MAX_VALUE;
            float closestRate = rate;
            // This is the same snapping as in onRenderedFirstFrame, and the two must stay in step.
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
                liveVideoPlatformView.applyFrameRate(rate);
            }
        }
        ChannelHolder.sendEvent(EventMaps.of(new ReadOnlyMap("event", "videoSizeChanged"), new ReadOnlyMap("width", Integer.valueOf(width)), new ReadOnlyMap("height", Integer.valueOf(height)), new ReadOnlyMap("pixelWidthHeightRatio", Float.valueOf(pixelRatio))));
    }

    @Override
    public final void onPlayerError(PlaybackError error) {
        AudioRenderer liveVideoPlatformView = this.playerView;
        boolean live = liveVideoPlatformView.isLive();
        boolean retried;
        // Try the automatic recovery paths in order; the first one that reloads the source wins.
        retry:
        {
            int nativeRetries;
            // Live streams take this path for any error code, so the code-specific paths are
            // reached only after three live retries. A negative position resumes at 0.
            if (live && (nativeRetries = liveVideoPlatformView.nativeRetryCount) < 3 && liveVideoPlatformView.currentSource != null) {
                liveVideoPlatformView.nativeRetryCount = nativeRetries + 1;
                long position = liveVideoPlatformView.player.getCurrentPosition();
                // Playback resumes if it was playing or if a live pause marked
                // resumeAfterInterruption.
                liveVideoPlatformView.reloadAt(position >= 0L ? position : 0L, liveVideoPlatformView.resumeAfterInterruption || liveVideoPlatformView.player.getPlayWhenReady());
                retried = true;
                break retry;
            }
            int code = error.errorCode;
            int decoderRetries = liveVideoPlatformView.decoderRetryCount;
            boolean decoderRecoverable = liveVideoPlatformView.canRecoverDecoder();
            if (code == 4006 && decoderRecoverable && decoderRetries < 2 && liveVideoPlatformView.currentSource != null) {
                liveVideoPlatformView.decoderRetryCount++;
                long position = liveVideoPlatformView.player.getCurrentPosition();
                liveVideoPlatformView.reloadAt(position >= 0L ? position : 0L, liveVideoPlatformView.player.getPlayWhenReady());
                retried = true;
                break retry;
            }
            boolean audioOnly = IntrinsicsHelper.areEqual(liveVideoPlatformView.mediaType, "audio");
            // offloadRetried is set even when there is no source, so this path is spent after one
            // attempt either way.
            if (audioOnly && (code == 5001 || code == 4005) && !liveVideoPlatformView.offloadDisabled && !liveVideoPlatformView.offloadRetried) {
                liveVideoPlatformView.offloadRetried = true;
                if (liveVideoPlatformView.currentSource != null) {
                    long position = liveVideoPlatformView.player.getCurrentPosition();
                    long resumeAt = position >= 0L ? position : 0L;
                    boolean playWhenReady = liveVideoPlatformView.player.getPlayWhenReady();
                    // The flag is set before rebuildPlayer, so the rebuilt player starts with
                    // offload disabled. The position and playWhenReady were captured from the
                    // failed player beforehand.
                    liveVideoPlatformView.offloadDisabled = true;
                    liveVideoPlatformView.rebuildPlayer();
                    liveVideoPlatformView.reloadAt(resumeAt, playWhenReady);
                    retried = true;
                    break retry;
                }
            }
            if (code == 5001 && liveVideoPlatformView.directPlayback && !liveVideoPlatformView.tunnelingDisabled && !liveVideoPlatformView.tunnelingRetried && liveVideoPlatformView.currentSource != null) {
                liveVideoPlatformView.tunnelingRetried = true;
                long position = liveVideoPlatformView.player.getCurrentPosition();
                long resumeAt = position >= 0L ? position : 0L;
                boolean playWhenReady = liveVideoPlatformView.player.getPlayWhenReady();
                if (!liveVideoPlatformView.tunnelingDisabled) {
                    liveVideoPlatformView.tunnelingDisabled = true;
                    // Tunneling is disabled process-wide through ChannelHolder, not only for this
                    // view.
                    ChannelHolder.tunnelingDisabled = true;
                    liveVideoPlatformView.rebuildPlayer();
                }
                ChannelHolder.sendEvent(Collections.singletonMap("event", "tunnelingDisabledOnAudioTrackFailure"));
                liveVideoPlatformView.reloadAt(resumeAt, playWhenReady);
                retried = true;
                break retry;
            }
            SubtitleEventListener iecListener = liveVideoPlatformView.iecPassthrough;
            if (iecListener != null && (code == 5001 || code == 5002) && !iecListener.disabled && iecListener.packing && !liveVideoPlatformView.iecRetried && liveVideoPlatformView.currentSource != null) {
                liveVideoPlatformView.iecRetried = true;
                long position = liveVideoPlatformView.player.getCurrentPosition();
                long resumeAt = position >= 0L ? position : 0L;
                boolean playWhenReady = liveVideoPlatformView.player.getPlayWhenReady();
                // IEC is disabled on the listener before the rebuild, so the new player starts
                // without it.
                iecListener.disabled = true;
                liveVideoPlatformView.rebuildPlayer();
                ChannelHolder.sendEvent(Collections.singletonMap("event", "iecDisabledOnAudioTrackFailure"));
                liveVideoPlatformView.reloadAt(resumeAt, playWhenReady);
                retried = true;
                break retry;
            }
            // This path is never taken for live streams.
            if ((code == 5001 || code == 5002) && !liveVideoPlatformView.stereoDownmixDisabled && !liveVideoPlatformView.stereoDownmixRetried && !liveVideoPlatformView.isLive()) {
                int depth = 0;
                // The cause chain is walked at most 6 levels deep. An AudioWriteError with code -6
                // or -32 ends recovery with no retry.
                for (Throwable cause = error; cause != null && depth < 6; cause = cause.getCause(), depth++) {
                    if (cause instanceof AudioWriteError) {
                        int writeErrorCode = ((AudioWriteError) cause).errorCode;
                        if (writeErrorCode == -6 || writeErrorCode == -32) {
                            retried = false;
                            break retry;
                        }
                    }
                }
                if (liveVideoPlatformView.currentSource != null) {
                    liveVideoPlatformView.stereoDownmixRetried = true;
                    long position = liveVideoPlatformView.player.getCurrentPosition();
                    long resumeAt = position >= 0L ? position : 0L;
                    boolean playWhenReady = liveVideoPlatformView.player.getPlayWhenReady();
                    liveVideoPlatformView.stereoDownmixLatched = true;
                    // Downmix is latched and the audio reconfigured before the reload. This path
                    // does not rebuild the player.
                    liveVideoPlatformView.setStereoDownmix(true);
                    ChannelHolder.sendEvent(Collections.singletonMap("event", "stereoDownmixLatched"));
                    liveVideoPlatformView.reloadAt(resumeAt, playWhenReady);
                    retried = true;
                    break retry;
                }
            }
            retried = false;
        }
        // After a retry only nativeErrorRetry is sent. No error event is sent and the UI is not
        // refreshed.
        if (retried) {
            String errorCodeName = error.errorCodeName();
            String localizedMessage = error.getLocalizedMessage();
            ChannelHolder.sendEvent(EventMaps.of(new ReadOnlyMap("event", "nativeErrorRetry"), new ReadOnlyMap("errorCodeName", errorCodeName), new ReadOnlyMap("message", localizedMessage != null ? localizedMessage : "")));
            return;
        }
        int code = error.errorCode;
        // A null kind means only the generic error event below is sent.
        String kind = null;
        if (code == 2000) {
            // Once containerUnsupported is set, later container errors are no longer classified as
            // recoverable.
            if (!liveVideoPlatformView.containerUnsupported && error instanceof ExtendedPlaybackError) {
                ExtendedPlaybackError playbackError = (ExtendedPlaybackError) error;
                int type = playbackError.type;
                if (type == 0) {
                    Checks.checkState(type == 0);
                    Throwable sourceError = playbackError.getCause();
                    Objects.requireNonNull(sourceError);
                    // Look a few causes deep for the varint parsing failure.
                    int depth = 0;
                    for (Throwable cause = (IOException) sourceError; cause != null && depth < 3; cause = cause.getCause(), depth++) {
                        if (cause instanceof IllegalStateException && IntrinsicsHelper.areEqual(cause.getMessage(), "No valid varint length mask found")) {
                            kind = "unsupported_container";
                            break;
                        }
                    }
                }
            }
        } else if (code == 3001 || code == 3003) {
            if (!liveVideoPlatformView.containerUnsupported) {
                kind = "unsupported_container";
            }
        } else if (code == 5001 || code == 5002 || code == 4004 || code == 4005) {
            kind = "unsupported_audio";
        } else if (code == 4003) {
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
                // The flag is set after classification, so this error itself is still reported as
                // recoverable.
                liveVideoPlatformView.containerUnsupported = true;
            }
            String localizedMessage = error.getLocalizedMessage();
            // The playerError event is sent in addition to the generic error event, not instead of
            // it.
            ChannelHolder.sendEvent(EventMaps.of(new ReadOnlyMap("event", "playerError"), new ReadOnlyMap("recoverable", Boolean.TRUE), new ReadOnlyMap("kind", kind), new ReadOnlyMap("code", Integer.valueOf(error.errorCode)), new ReadOnlyMap("message", localizedMessage != null ? localizedMessage : ""), new ReadOnlyMap("cause", AudioRenderer.describeCause(error)), new ReadOnlyMap("audioOffloadRetryTriggered", Boolean.valueOf(retried))));
        }
        String localizedMessage = error.getLocalizedMessage();
        if (localizedMessage == null) {
            localizedMessage = "Unknown Media3 playback error";
        }
        ChannelHolder.sendEvent(EventMaps.of(new ReadOnlyMap("event", "error"), new ReadOnlyMap("message", localizedMessage), new ReadOnlyMap("errorCodeName", error.errorCodeName()), new ReadOnlyMap("cause", AudioRenderer.describeCause(error))));
        this.playerView.refreshUi();
    }

    @Override
    public final void onRepeatModeChanged(final int repeatMode) {
        AudioRenderer liveVideoPlatformView = this.playerView;
        StatePoller motionEventState = liveVideoPlatformView.motionState;
        // motionState must be set, or this throws NullPointerException.
        Objects.requireNonNull(motionEventState);
        StatePoller.EXECUTOR.execute(new StateTask(repeatMode, 2, motionEventState));
        if (liveVideoPlatformView.repeatMode != repeatMode) {
            int savedRepeatMode = liveVideoPlatformView.savedRepeatMode;
            // A nonzero saved mode that differs from the new one is restored before the new mode
            // is recorded.
            if (savedRepeatMode != 0 && savedRepeatMode != repeatMode) {
                liveVideoPlatformView.restoreRepeatMode();
            }
            liveVideoPlatformView.repeatMode = repeatMode;
        }
        // The UI is updated even when the mode did not change.
        liveVideoPlatformView.updateRepeatModeUi();
    }

    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
        AudioRenderer liveVideoPlatformView = this.playerView;
        // For a live pause, reason 1 clears pausedAtMs and the resume flag. Any other reason marks
        // resumeAfterInterruption, which the ready-state handler and the live error retry both
        // read.
        if (!playWhenReady && liveVideoPlatformView.isLive()) {
            if (reason == 1) {
                liveVideoPlatformView.pausedAtMs = 0L;
                liveVideoPlatformView.resumeAfterInterruption = false;
            } else {
                liveVideoPlatformView.resumeAfterInterruption = true;
            }
        }
        // The interruption start is recorded only for a pause with reason 2 or 3. Anything else
        // resets it to 0.
        if (playWhenReady || !(reason == 3 || reason == 2)) {
            liveVideoPlatformView.interruptionStartMs = 0L;
        } else {
            liveVideoPlatformView.interruptionStartMs = SystemClock.elapsedRealtime();
            liveVideoPlatformView.interruptionReason = reason;
        }
        if (!liveVideoPlatformView.autoResumeDisabled) {
            if (playWhenReady) {
                // A resume after a user pause schedules autoResumeTask in 3000 ms, and
                // cancelAutoResume drops any earlier task first.
                if (liveVideoPlatformView.pausedByUser) {
                    liveVideoPlatformView.pausedByUser = false;
                    liveVideoPlatformView.cancelAutoResume();
                    PlayerRunnable autoResumeTask = new PlayerRunnable(liveVideoPlatformView, 4);
                    liveVideoPlatformView.autoResumeTask = autoResumeTask;
                    liveVideoPlatformView.mainHandler.postDelayed(autoResumeTask, 3000L);
                }
            } else {
                liveVideoPlatformView.cancelAutoResume();
                // pausedByUser is set only for a pause with reason 1 while the playback state is
                // 3.
                liveVideoPlatformView.pausedByUser = liveVideoPlatformView.player.getPlaybackState() == 3 && reason == 1;
            }
        }
        liveVideoPlatformView.refreshUi();
        liveVideoPlatformView.updateKeepScreenOn();
    }

    @Override
    public final void onTimelineChanged(int reason, MediaTimeline timeline) {
        AudioRenderer liveVideoPlatformView = this.playerView;
        StatePoller motionEventState = liveVideoPlatformView.motionState;
        // The config is assigned before the task is queued on the executor.
        motionEventState.config = liveVideoPlatformView.motionConfig;
        StatePoller.EXECUTOR.execute(new StateRunnable(motionEventState, 0));
        // The delay is pollMultiplier × 200 ms; a multiplier of 3 gives 600 ms.
        liveVideoPlatformView.motionState.schedule(liveVideoPlatformView.pollMultiplier * 200);
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        AudioRenderer liveVideoPlatformView = this.playerView;
        // When the playback state reaches 3 with a known video size, the shutter is hidden even if
        // onRenderedFirstFrame has not fired. The flag keeps that callback from hiding it again.
        if (state == 3 && !liveVideoPlatformView.firstFrameRendered && liveVideoPlatformView.shutterView.getVisibility() == 0 && liveVideoPlatformView.videoWidth > 0 && liveVideoPlatformView.videoHeight > 0 && !liveVideoPlatformView.firstFrameRendered) {
            liveVideoPlatformView.firstFrameRendered = true;
            liveVideoPlatformView.shutterView.setVisibility(8);
        }
        // Live playback is resumed only once the playback state is 3, and only after an
        // interrupting pause.
        if (liveVideoPlatformView.isLive() && state == 3 && liveVideoPlatformView.resumeAfterInterruption && !liveVideoPlatformView.player.getPlayWhenReady()) {
            liveVideoPlatformView.player.setPlayWhenReady(true);
        }
        if (state == 3) {
            AudioRenderer.syncTrackState(liveVideoPlatformView);
        }
        liveVideoPlatformView.refreshUi();
        // The completed event is sent only by the active view.
        if (state == 4 && ChannelHolder.activeView == liveVideoPlatformView) {
            Map completedEvent = EventMaps.of(new ReadOnlyMap("event", "completed"), new ReadOnlyMap("completed", Boolean.TRUE));
            Map snapshot = liveVideoPlatformView.getPlaybackState();
            AbstractMap merged = new LinkedHashMap<>(completedEvent);
            // Snapshot keys overwrite "event" or "completed" on a clash, because putAll runs last.
            merged.putAll(snapshot);
            ChannelHolder.sendEvent(merged);
        }
        liveVideoPlatformView.updateKeepScreenOn();
    }

    @Override
    public final void onCueGroupChanged(final CueBatch cueGroup) {
        // This matches onCues, and the overlay is optional here.
        List cues = DocumentUtils.toDisplayCues(cueGroup.cues);
        AudioRenderer liveVideoPlatformView = this.playerView;
        liveVideoPlatformView.subtitleView.setCues(cues);
        SecondarySubtitleOverlay subtitlePresenter = liveVideoPlatformView.secondarySubtitleOverlay;
        if (subtitlePresenter != null) {
            subtitlePresenter.setCues(cues, !liveVideoPlatformView.hasSsaSubtitles());
        }
    }
}
