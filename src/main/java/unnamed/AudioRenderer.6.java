package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import androidx.media3.session.MediaSessionService;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import org.landetec.nativevideo.LandetecMediaSessionService;

/**
 * Flutter platform view that owns one player and its view. It reloads media from method-channel
 * argument maps and may rebuild the player, hand the shared media session to it, and hold the
 * start back until a display mode switch completes.
 */
public final class AudioRenderer implements PlatformView, MethodChannel.MethodCallHandler {
    public boolean autoPlay;
    public String subtitleSelectionKey;
    public PendingStart pendingStart;
    public boolean subtitleSelectionApplied;
    public StartDeadline startDeadline;
    public boolean subtitleSelectionPending;
    public DisplayModeListener displayListener;
    public String subtitleSelectionLabel;
    public boolean subtitlesAllowedOnStart;
    public int playbackErrorCount;
    public Integer activeAudioTrackIndex;
    public int recoveryAttemptCount;
    public Integer activeTextTrackIndex;
    public String activeTextTrackId;
    public Boolean lastCaptionState;
    public Boolean lastForcedSubtitleState;
    public boolean firstFrameRendered;
    public String lastTrackSignature;
    public Integer audioTrackOrdinal;
    public LiveSyncRequest liveSyncRequest;
    public VideoTrackSelector trackSelector;
    public Float normalizationGainDb;
    public String containerFormat;
    public boolean isLive;
    public boolean previewMode;
    public int decoderRetryCount;
    public boolean bufferingReported;
    public Integer preferredDisplayModeId;
    public Float displayAspectRatio;
    public boolean rebuildRequested;
    public Float videoFrameRate;
    public int videoWidth;
    public int videoHeight;
    public boolean prepared;
    public boolean playbackEnded;
    public boolean stereoOverride;
    public boolean readyReported;
    public long lastProgressTimestamp;
    public boolean isTrueHdAudio;
    public boolean errorReported;
    public boolean pendingPlayWhenReady;
    public boolean tracksReported;
    public boolean displayModeChanged;
    public boolean skipSilenceEnabled;
    public long subtitleDelayMs;
    public LiveEdgeTracker liveEdgeTracker;
    public AudioRoute audioRoute;
    public boolean initialized;
    public volatile PlayerSnapshot playerSnapshot;
    public VolumeBridge volumeBridge;
    public long audioDelayMs;
    public String sourceUrl;
    public int volumeBoostLevel;
    public String preferredAudioLanguage;
    public Map currentSource;
    public HttpDataSourceFactory httpDataSourceFactory;
    public String preferredTextLanguage;
    public boolean selectUndeterminedTextLanguage;
    public final Context context;
    public final int viewId;
    public final String channelName;
    public final Handler mainHandler;
    public final boolean useSurfaceView;
    public final View playerView;
    public final CaptionView subtitleView;
    public final PlayerViewListener playerViewListener;
    public final GainController gainController;
    public final AudioAttributesHolder audioAttributesHolder;
    public String passthroughMode;
    public Set passthroughCodecs;
    public boolean downmixToStereo;
    public final DelayConfig delayConfig;
    public final AudioCapabilitiesWatcher audioCapabilities;
    public final ViewportState viewportState;
    public Map requestHeaders;
    public String mediaType;
    public List subtitleEntries;
    public boolean subtitleEmbeddedStylesEnabled;
    public boolean subtitleEmbeddedFontSizesEnabled;
    public final ArrayList externalSubtitles;
    public final PlayerEventListener playerListener;
    public final AnalyticsEventListener analyticsListener;
    public PlayerCore player;
    public final SecondarySubtitleOverlay secondarySubtitleOverlay;

    /**
     * The state is recorded with the raw value, but the overlay uses the clamped one: 7000 is
     * stored as 7000 but applied as 5000. The overlay is repositioned at once from its current
     * position source, so the new offset shows without waiting for the next tick.
     */
    public final void setSecondarySubtitleDelay(long delayMs) {
        putState(new KeyValuePair("secondarySubtitleDelayMs", delayMs));
        SecondarySubtitleOverlay overlay = secondarySubtitleOverlay;
        overlay.timeOffsetMs = MathClamp.clampLong(delayMs, -5000L, 5000L);
        overlay.updatePosition(((Number) overlay.positionSource.get()).longValue());
    }

    /**
     * Arguments that are not a map are ignored. A map without "url" still clears the secondary
     * overlay and replaces currentSource before returning, so nothing else is reset in that case.
     */
    public final void loadMedia(Object arguments) {
        Map<?, ?> args = arguments instanceof Map ? (Map<?, ?>) arguments : null;
        if (args == null) {
            return;
        }
        secondarySubtitleOverlay.clear();
        this.currentSource = args;
        Object urlObj = args.get("url");
        if (urlObj == null) {
            return;
        }
        String url = urlObj.toString();
        if (url == null) {
            return;
        }
        long startPositionMs;
        {
            Object posObj = args.get("startPositionMs");
            Number posNum = posObj instanceof Number ? (Number) posObj : null;
            startPositionMs = posNum != null ? posNum.longValue() : 0L;
        }
        boolean initialAutoPlay;
        {
            Object autoPlayObj = args.get("autoPlay");
            Boolean autoPlayBool = autoPlayObj instanceof Boolean ? (Boolean) autoPlayObj : null;
            initialAutoPlay = autoPlayBool != null ? autoPlayBool : false;
        }
        playbackErrorCount = 0;
        recoveryAttemptCount = 0;
        cancelTimeout();
        displayModeChanged = false;
        resetDisplayMode();
        displayAspectRatio = null;
        {
            Object frObj = args.get("videoFrameRate");
            Number frNum = frObj instanceof Number ? (Number) frObj : null;
            // Only finite, positive frame rates are kept
            this.videoFrameRate = frNum != null
                    && Math.abs(frNum.floatValue()) <= Float.MAX_VALUE
                    && frNum.floatValue() > 0
                    ? frNum.floatValue() : null;
        }
        {
            Object wObj = args.get("videoWidth");
            Number wNum = wObj instanceof Number ? (Number) wObj : null;
            this.videoWidth = wNum != null ? wNum.intValue() : 0;
            Object hObj = args.get("videoHeight");
            Number hNum = hObj instanceof Number ? (Number) hObj : null;
            this.videoHeight = hNum != null ? hNum.intValue() : 0;
        }
        String resolvedMediaType;
        {
            Object mtObj = args.get("mediaType");
            String mt = mtObj != null ? mtObj.toString() : null;
            // A missing media type counts as "video". Locale.ROOT keeps "AUDIO" matching "audio"
            // whatever the device locale is.
            resolvedMediaType = mt != null ? mt.toLowerCase(Locale.ROOT) : "video";
        }
        boolean isAudioOnly = resolvedMediaType.equals("audio");
        // This must be computed before mediaType is overwritten below. On the first load mediaType
        // is null, so this is false and the player is always rebuilt.
        boolean isSameMediaTypeAsBefore = resolvedMediaType.equals(this.mediaType);
        boolean isPreview;
        {
            Object previewObj = args.get("preview");
            Boolean previewBool = previewObj instanceof Boolean ? (Boolean) previewObj : null;
            isPreview = previewBool != null ? previewBool : false;
        }
        this.mediaType = resolvedMediaType;
        {
            Object acObj = args.get("audioCodec");
            String ac = acObj != null ? acObj.toString() : null;
            String lowerAc = ac != null ? TextHelpers.trim(ac).toString().toLowerCase(Locale.ROOT) : null;
            // The codec is trimmed and lowercased first, so " TrueHD " also sets the flag.
            this.isTrueHdAudio = Objects.equals(lowerAc, "truehd")
                    || Objects.equals(lowerAc, "mlp");
        }
        // Recreate the player when the media type changes, a rebuild was requested,
        // or a non-audio item follows an earlier load
        boolean needRebuild = !isSameMediaTypeAsBefore
                || rebuildRequested
                || (!isAudioOnly && initialized);
        // Both listeners are detached before stop and release, so the old player's final events
        // never reach this view. The analytics listener is removed only after the application
        // thread is verified.
        if (needRebuild) {
            resetPlaybackClock();
            removeSessionLinks();
            decoderRetryCount = 0;
            resetDisplayMode();
            displayAspectRatio = null;
            removeTextOverlay();
            player.removeListener(playerListener);
            PlayerCore playerSnapshot = player;
            AnalyticsEventListener listener = this.analyticsListener;
            playerSnapshot.verifyApplicationThread();
            PlaybackAnalytics analytics = playerSnapshot.analyticsCollector;
            analytics.listeners.remove(listener);
            player.stop();
            PlayerHelper.INSTANCE.detachPlayer(player);
            player.release();
            sendPlayerState();
            PlayerCore newPlayer = buildPlayer();
            player = newPlayer;
            HttpDataSourceFactory httpFactory = httpDataSourceFactory;
            // This applies the previous load's headers. This item's own headers replace them
            // further down, once "headers" is parsed.
            httpFactory.setRequestHeaders(requestHeaders);
            Handler handler = AnalyticsLogger.handler;
            // The array size must match the six entries filled in below.
            KeyValuePair[] entries = new KeyValuePair[6];
            entries[0] = new KeyValuePair("event", "playerRebuilt");
            String viewType = useSurfaceView ? "surfaceview" : "textureview";
            KeyValuePair viewTypePair = new KeyValuePair("viewType", viewType);
            entries[1] = viewTypePair;
            KeyValuePair sdkPair = new KeyValuePair("sdk", Integer.valueOf(Build.VERSION.SDK_INT));
            entries[2] = sdkPair;
            KeyValuePair modePair = new KeyValuePair("passthroughMode", passthroughMode);
            entries[3] = modePair;
            KeyValuePair codecsPair = new KeyValuePair("passthroughCodecs", CollectionHelpers.toList(passthroughCodecs));
            entries[4] = codecsPair;
            KeyValuePair downmixPair = new KeyValuePair("downmixToStereo", downmixToStereo);
            entries[5] = downmixPair;
            Map analyticsData = MapFactory.mapOf(entries);
            AnalyticsLogger.logEvent(analyticsData);
            // This is cleared only after the new player is built, so a failure above leaves the
            // rebuild pending for the next load.
            rebuildRequested = false;
        }
        // Previews and audio-only items never create or take over the media session. The session
        // and its player are static and shared, so both are changed only under the helper's lock.
        if (!isPreview && !isAudioOnly) {
            PlayerHelper manager = PlayerHelper.INSTANCE;
            Context ctx = context;
            PlayerCore primary = player;
            synchronized (manager) {
                PlaybackSession currentSession = PlayerHelper.session;
                if (currentSession == null) {
                    Context appCtx = ctx.getApplicationContext();
                    Intent launchIntent = appCtx.getPackageManager().getLaunchIntentForPackage(appCtx.getPackageName());
                    Intent intent;
                    if (launchIntent != null) {
                        // CLEAR_TOP with SINGLE_TOP makes opening the session return to the
                        // existing task instead of stacking a new activity.
                        intent = launchIntent.addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    } else {
                        intent = null;
                    }
                    SessionBuilder builder = new SessionBuilder(primary, appCtx);
                    builder.id = "landetec_media3_session";
                    builder.callback = PlayerHelper.callback;
                    if (intent != null) {
                        // Request code 0 with UPDATE_CURRENT reuses one PendingIntent and
                        // refreshes its intent. IMMUTABLE is mandatory on API 31 and above.
                        PendingIntent activity = PendingIntent.getActivity(
                                appCtx, 0, intent,
                                PendingIntent.FLAG_IMMUTABLE
                                        | PendingIntent.FLAG_UPDATE_CURRENT);
                        if (Build.VERSION.SDK_INT >= 31) {
                            PlayerAssertions.checkArgument(PendingIntentHelper.isActivity(activity));
                        }
                        builder.sessionActivity = activity;
                    }
                    PlayerHelper.session = builder.build();
                    // Starting the service can throw, for example under background-start limits.
                    // The session is kept anyway and is attached below only if the service is
                    // already running.
                    try {
                        appCtx.startService(new Intent(appCtx, LandetecMediaSessionService.class));
                    } catch (Throwable throwable) {
                    }
                    MediaSessionService service = PlayerHelper.service;
                    if (service != null) {
                        PlaybackSession existingSession = PlayerHelper.session;
                        if (existingSession != null && !service.isSessionAdded(existingSession)) {
                            service.addSession(existingSession);
                        }
                    }
                    PlayerHelper.player = primary;
                } else if (PlayerHelper.player != primary) {
                    // Hand the existing session over to the new player
                    try {
                        // The handover requires the new player to share the session player's
                        // looper and to be called on that looper. A failed check is swallowed, yet
                        // the helper still records this player as current.
                        Looper playerLooper = primary.applicationLooper;
                        PlayerAssertions.checkArgument(
                                playerLooper == currentSession.getPlayer().getApplicationLooper());
                        PlayerAssertions.checkState(
                                playerLooper == Looper.myLooper());
                        SessionImpl si = currentSession.impl;
                        WrappedPlayer currentWrapper = si.playerWrapper;
                        if (primary != currentWrapper.player) {
                            si.setPlayerInternal(currentWrapper, new WrappedPlayer(primary));
                        }
                    } catch (Throwable throwable) {
                    }
                    PlayerHelper.player = primary;
                }
            }
        }
        // Session links are removed on every load, not only after a rebuild.
        removeSessionLinks();
        {
            Object contObj = args.get("container");
            String cont = contObj != null ? contObj.toString() : null;
            String lowerCont = cont != null ? TextHelpers.trim(cont).toString().toLowerCase(Locale.ROOT) : null;
            // A blank container is stored as null, not as an empty string.
            this.containerFormat = (lowerCont != null && lowerCont.length() > 0) ? lowerCont : null;
        }
        {
            Object liveObj = args.get("isLive");
            Boolean liveBool = liveObj instanceof Boolean ? (Boolean) liveObj : null;
            this.isLive = liveBool != null ? liveBool : false;
        }
        this.previewMode = isPreview;
        playbackEnded = false;
        prepared = false;
        readyReported = false;
        bufferingReported = false;
        errorReported = false;
        tracksReported = false;
        // These caches are static, so every load empties them for all instances.
        StateCache.primaryEntries.clear();
        StateCache.secondaryEntries.clear();
        // Stereo downmix applies when either the global setting or the per-view override is on.
        applyStereoDownmix(downmixToStereo || stereoOverride);
        {
            Object gainObj = args.get("normalizationGainDb");
            Number gainNum = gainObj instanceof Number ? (Number) gainObj : null;
            this.normalizationGainDb = gainNum != null ? Float.valueOf(gainNum.floatValue()) : null;
        }
        {
            Object skipObj = args.get("skipSilenceEnabled");
            Boolean skipBool = skipObj instanceof Boolean ? (Boolean) skipObj : null;
            this.skipSilenceEnabled = skipBool != null ? skipBool.booleanValue() : false;
        }
        {
            Object offsetObj = args.get("subtitleDelayMs");
            Number offsetNum = offsetObj instanceof Number ? (Number) offsetObj : null;
            long offsetMs = offsetNum != null ? offsetNum.longValue() : 0L;
            Set subtitleMime = MediaTypeClassifier.subtitleMimeTypes;
            // This clamps to ±5000 ms, so -8000 becomes -5000.
            this.subtitleDelayMs = MathClamp.clampLong(offsetMs, -5000L, 5000L);
        }
        subtitleEntries = EmptyItems.INSTANCE;
        liveEdgeTracker = null;
        resetPlaybackClock();
        {
            Object adObj = args.get("audioDelayMs");
            Number adNum = adObj instanceof Number ? (Number) adObj : null;
            long ad = adNum != null ? adNum.longValue() : 0L;
            this.audioDelayMs = MathClamp.clampLong(ad, -5000L, 5000L);
        }
        {
            Object boostObj = args.get("volumeBoostLevel");
            Number boostNum = boostObj instanceof Number ? (Number) boostObj : null;
            int boost = boostNum != null ? boostNum.intValue() : 0;
            // The level is clamped to 0..10 and later sent as level × 200 millibels: level 10
            // gives 2000 mB.
            this.volumeBoostLevel = MathClamp.clampInt(boost, 0, 10);
        }
        {
            Object audLangObj = args.get("preferredAudioLanguage");
            String audLang = audLangObj != null ? audLangObj.toString() : null;
            preferredAudioLanguage = normalizeLanguage(audLang);
            Object textLangObj = args.get("preferredTextLanguage");
            String textLang = textLangObj != null ? textLangObj.toString() : null;
            preferredTextLanguage = normalizeLanguage(textLang);
            Object undObj = args.get("selectUndeterminedTextLanguage");
            Boolean undBool = undObj instanceof Boolean ? (Boolean) undObj : null;
            selectUndeterminedTextLanguage = undBool != null ? undBool.booleanValue() : false;
            Object styledObj = args.get("subtitleEmbeddedStylesEnabled");
            Boolean styledBool = styledObj instanceof Boolean ? (Boolean) styledObj : null;
            // Embedded styles and font sizes stay enabled unless the map explicitly says false.
            this.subtitleEmbeddedStylesEnabled = styledBool != null ? styledBool.booleanValue() : true;
            Object sizedObj = args.get("subtitleEmbeddedFontSizesEnabled");
            Boolean sizedBool = sizedObj instanceof Boolean ? (Boolean) sizedObj : null;
            this.subtitleEmbeddedFontSizesEnabled = sizedBool != null ? sizedBool.booleanValue() : true;
        }
        this.sourceUrl = url;
        {
            Object headersObj = args.get("headers");
            Map<?, ?> headersRaw = headersObj instanceof Map ? (Map<?, ?>) headersObj : null;
            Map headers;
            if (headersRaw != null) {
                ArrayList<KeyValuePair> entries2 = new ArrayList<>();
                Iterator it = headersRaw.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    KeyValuePair pair = null;
                    // Entries with a null key or value are dropped. Other values are stringified,
                    // so 5 becomes "5".
                    if (key != null && value != null) {
                        pair = new KeyValuePair(key.toString(), value.toString());
                    }
                    if (pair != null) {
                        entries2.add(pair);
                    }
                }
                headers = MapFactory.toMap(entries2);
            } else {
                headers = EmptyEntries.INSTANCE;
            }
            requestHeaders = headers;
            HttpDataSourceFactory httpSource = httpDataSourceFactory;
            httpSource.setRequestHeaders(headers);
        }
        int defaultContentType = 3;
        {
            VideoTrackSelector selector = trackSelector;
            TrackParameters params = selector.getParameters();
            TrackParametersBuilder trackBuilder = new TrackParametersBuilder(params);
            // Overrides from the previous item are cleared, and both track types that an earlier
            // item may have disabled are re-enabled.
            trackBuilder.clearOverrides();
            trackBuilder.setTrackTypeDisabled(1, false);
            trackBuilder.setTrackTypeDisabled(3, false);
            selector.setParameters(new TrackParameters(trackBuilder));
        }
        externalSubtitles.clear();
        {
            Object extSubsObj = args.get("externalSubtitles");
            List<?> extSubsList = extSubsObj instanceof List ? (List<?>) extSubsObj : null;
            List parsed;
            if (extSubsList != null) {
                ArrayList<ExternalSubtitle> destination = new ArrayList<>();
                for (Object element : extSubsList) {
                    // Elements that are not maps reach the parser as null. Anything the parser
                    // returns as null is skipped.
                    Map<?, ?> m = (element instanceof Map) ? (Map<?, ?>) element : null;
                    ExternalSubtitle sub = ExternalSubtitleParser.fromMap(m);
                    if (sub != null) {
                        destination.add(sub);
                    }
                }
                parsed = destination;
            } else {
                parsed = EmptyItems.INSTANCE;
            }
            Iterable<ExternalSubtitle> subs = parsed;
            Iterator<ExternalSubtitle> it2 = subs.iterator();
            while (it2.hasNext()) {
                ExternalSubtitle element = it2.next();
                addExternalSubtitle(element);
            }
        }
        subtitleSelectionKey = null;
        subtitleSelectionApplied = false;
        subtitleSelectionPending = false;
        subtitleSelectionLabel = null;
        {
            Object forceOffObj = args.get("forceSubtitlesDisabledOnStart");
            Boolean forceOff = forceOffObj instanceof Boolean ? (Boolean) forceOffObj : null;
            boolean flag = forceOff != null ? forceOff.booleanValue() : false;
            // The argument is a "disable" flag, so it is inverted here. When it is absent,
            // subtitles are allowed.
            this.subtitlesAllowedOnStart = !flag;
        }
        activeTextTrackIndex = null;
        activeTextTrackId = null;
        lastCaptionState = null;
        lastForcedSubtitleState = null;
        lastTrackSignature = null;
        {
            Object auObj = args.get("audioTrackOrdinal");
            Number auNum = auObj instanceof Number ? (Number) auObj : null;
            int auRaw = auNum != null ? auNum.intValue() : 0;
            // Zero, negative or absent ordinals mean no preference: 0 becomes null, while 2 stays
            // 2.
            this.audioTrackOrdinal = auRaw > 0 ? auRaw : null;
        }
        this.activeAudioTrackIndex = null;
        firstFrameRendered = false;
        playerView.setVisibility(View.VISIBLE);
        // The live-sync cancel runs only when a request is actually pending.
        if (liveSyncRequest != null) {
            liveSyncRequest = null;
            cancelLiveSync();
        }
        subtitleView.setCues(EmptyItems.INSTANCE);
        applyTrackSelection();
        clearRetryState();
        {
            int contentType = Objects.equals(mediaType, "audio") ? 2 : defaultContentType;
            AudioAttributesHolder holder = audioAttributesHolder;
            AudioOutputConfig preset = new AudioOutputConfig(contentType, 0, 1, 1, 0, false, true);
            AudioOutputConfig existing = (AudioOutputConfig) holder.current;
            // The holder remembers the last applied attributes, so an unchanged preset is not
            // pushed to the player again.
            if (!Objects.equals(existing, preset)) {
                player.setAudioAttributes(preset, true);
                holder.current = preset;
            }
        }
        refreshAudioCapabilities();
        GainController gc = gainController;
        gc.normalizationGainDb = normalizationGainDb;
        GainController.EXECUTOR.execute(new GainTask(gc, 0));
        gainController.setBoostMillibels(volumeBoostLevel * 200);
        DelayConfig delays = delayConfig;
        // The value is clamped again before the int cast. The cast cannot overflow because the
        // range is ±5000.
        delays.delayMs = (int) MathClamp.clampLong(audioDelayMs, -5000L, 5000L);
        player.setSkipSilenceEnabled(skipSilenceEnabled);
        sendSyncDelays();
        sendVolumeBoost();
        // Frame rate matching is applied only for non-audio items that supplied a valid rate.
        if (!isAudioOnly) {
            Float frameRate = videoFrameRate;
            if (frameRate != null) {
                applyFrameRate(frameRate.floatValue());
            }
        }
        // A switch is needed only when a preferred mode is set and differs from the default
        // display's current mode. If there is no activity, window manager or display, playback
        // starts immediately.
        boolean needDisplaySwitch = false;
        Integer targetDisplayModeId = preferredDisplayModeId;
        if (targetDisplayModeId != null) {
            int targetModeId = targetDisplayModeId.intValue();
            Activity activity = findActivity();
            if (activity != null) {
                WindowManager windowManager = activity.getWindowManager();
                if (windowManager != null) {
                    Display display = windowManager.getDefaultDisplay();
                    if (display != null) {
                        needDisplaySwitch = display.getMode().getModeId() != targetModeId;
                    }
                }
            }
        }
        if (needDisplaySwitch) {
            // Start playback only after the display has switched to the requested mode
            this.autoPlay = initialAutoPlay;
            Object delayObj = args.get("videoStartDelayMs");
            Number delayNum = delayObj instanceof Number ? (Number) delayObj : null;
            long videoStartDelayMs = delayNum != null ? delayNum.longValue() : 0L;
            // A negative start delay becomes 0. The deadline is the delay plus 1500 ms, so a 500
            // ms delay gives 2000 ms measured from elapsedRealtime now.
            final long delayMs = videoStartDelayMs < 0 ? 0L : videoStartDelayMs;
            PendingStart start = new PendingStart(this, startPositionMs, initialAutoPlay);
            // Earlier display listeners are cleaned up before the pending start and the new
            // listener replace them.
            cleanupDisplayListeners();
            pendingStart = start;
            startDeadline = new StartDeadline(delayMs + 1500L, SystemClock.elapsedRealtime());
            DisplayModeListener modeListener = new DisplayModeListener(this);
            DisplayManager dm = context.getSystemService(DisplayManager.class);
            if (dm != null) {
                // Without a DisplayManager the listener is never registered, but it is still
                // stored and the timeout is still scheduled.
                dm.registerDisplayListener(modeListener, mainHandler);
            }
            displayListener = modeListener;
            requestDisplayModeSwitch();
            scheduleDisplayModeTimeout();
        } else {
            startPlaybackAt(startPositionMs, initialAutoPlay);
        }
        // This is set only after the start is issued or deferred. From here on, the next non-audio
        // load forces a rebuild.
        initialized = true;
        {
            SecondarySubtitleOverlay so = secondarySubtitleOverlay;
            Object sdObj = args.get("secondarySubtitleDelayMs");
            Number sdNum = sdObj instanceof Number ? (Number) sdObj : null;
            // A missing secondary delay resets the offset to 0 instead of keeping the previous
            // item's value.
            so.timeOffsetMs = MathClamp.clampLong(sdNum != null ? sdNum.longValue() : 0L, -5000L, 5000L);
            so.updatePosition(((Number) so.positionSource.get()).longValue());
            SecondarySubtitleOverlay so2 = secondarySubtitleOverlay;
            Object sfsObj = args.get("secondarySubtitleFontSize");
            Number sfsNum = sfsObj instanceof Number ? (Number) sfsObj : null;
            Float figFontSize = sfsNum != null ? Float.valueOf(sfsNum.floatValue()) : null;
            Object soObj = args.get("secondarySubtitleOffset");
            Number soNum = soObj instanceof Number ? (Number) soObj : null;
            Float figOffset = soNum != null ? Float.valueOf(soNum.floatValue()) : null;
            Object stcObj = args.get("secondarySubtitleTextColor");
            Number stcNum = stcObj instanceof Number ? (Number) stcObj : null;
            Integer figColor = stcNum != null ? Integer.valueOf(stcNum.intValue()) : null;
            so2.updateStyle(figFontSize, figOffset, figColor);
            SecondarySubtitleOverlay so3 = secondarySubtitleOverlay;
            Object secUrlObj = args.get("secondarySubtitleUrl");
            String secUrlStr = secUrlObj != null ? secUrlObj.toString() : null;
            // A blank secondary URL is passed as null, which removes the source.
            String secUrl = secUrlStr == null || TextHelpers.isBlank(secUrlStr) ? null : secUrlStr;
            Object secCodecObj = args.get("secondarySubtitleCodec");
            String secCodec = secCodecObj != null ? secCodecObj.toString() : null;
            so3.setSource(secUrl, secCodec);
        }
    }
}
