package unnamed;
import android.os.Handler;
import android.view.View;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import java.util.ArrayList;
import java.util.Map;

/**
 * Platform view that turns method-channel commands into player and subtitle actions. onMethodCall2
 * answers through a Result, while handleMethod runs the same kind of commands with no reply.
 */
public final class AudioRenderer implements PlatformView, MethodChannel.MethodCallHandler {

    public boolean autoPlay;
    public String activeExternalUrl;
    public boolean isLoadingSubtitles;
    public boolean subtitleSelected;
    public String subtitleText;
    public boolean subtitleEnabled;
    public boolean attachedToView;
    public Integer closedCaptionTrackId;
    /**
     * With closedCaptionTrackId, lastStatus, isShuffleEnabled, isMuted and externalSubtitleUrl,
     * this field holds the chosen subtitle track as written by applySubtitleTrack: the index,
     * codec, external flag, bitmap flag and external URL. Read each one by what applySubtitleTrack
     * stores in it.
     */
    public Integer cropHeight;
    public String lastStatus;
    public Boolean isShuffleEnabled;
    public boolean released;
    public Boolean isMuted;
    public String externalSubtitleUrl;
    /**
     * Holds the pending audio track index from setAudioTrack. It becomes null once the selection
     * succeeds.
     */
    public Integer audioTrackIndex;
    public DefaultTrackSelector trackSelector;
    public StateHolder stateHolder;
    public boolean ready;
    public long durationMs;
    public int playbackState;
    public boolean isLive;
    public ArrayList audioTrackMapping;
    public boolean frameRateMatched;
    public SubtitleEventListener eventListener;
    public PendingHide pendingHide;
    public boolean initialized;
    public AudioSession audioSession;
    public String passthroughMode;
    public SecondaryOverlay overlayView;
    public long lastPositionMs;
    public final int viewId;
    public final String channelName;
    public final PlayerActionTask context;
    public final View playerView;
    public final PlayerEvents playerEvents;
    public boolean allowExternalAudioEffects;
    public volatile FrameRateController frameRateController;
    public boolean autoPlayEnabled;
    public String sourceUrl;
    public String mimeType;
    public PlayerEventListener playerEventListener;
    public String mediaType;
    /**
     * Set only by disableTunnelingForSession. Nothing here sets it back to false.
     */
    public boolean tunnelingDisabled;
    public ExoPlayerImpl player;
    public final SubtitlePresenter secondarySubtitleOverlay;

    /**
     * True while the instance is neither released nor attached to a view.
     */
    public final boolean isIdle() {
        return !released && !attachedToView;
    }

    // Orders the tracks of the given type by their numeric ':'-separated keys;
    // falls back to the unsorted list when any key is empty or not numeric.
    public final ArrayList tracksOfType(int which) {
        TrackGroupList all = player.getCurrentTracks().groups;
        ArrayList filtered = new ArrayList<>();
        int i = 0;
        int size = all.size();
        while (i < size) {
            Object element = all.get(i);
            i++;
            // Only groups whose format trackType equals which are kept, in their original order.
            if (((TrackGroupInfo) element).format.trackType == which) {
                filtered.add(element);
            }
        }

        // With zero or one matching track there is nothing to order, so the list is returned as
        // is.
        if (filtered.size() < 2) return filtered;

        ArrayList keysList = new ArrayList<>(filtered.size());
        int filteredSize = filtered.size();
        int j = 0;
        while (j < filteredSize) {
            Object item = filtered.get(j);
            j++;
            String raw = ((TrackGroupInfo) item).format.codecs;

            ArrayList keys = null;
            parse:
            {
                // An empty codecs string leaves keys null, and then the whole filtered list is
                // returned unordered. Any part that is not an integer does the same through break
                // parse, so one bad entry cancels ordering for every track. For example "1:2"
                // yields [1, 2], while "1:x" stops ordering.
                if (raw.length() != 0) {
                    Iterable parts = TextSplitter.split(raw, new char[]{':'}, 0, 6);
                    ArrayList parsed = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parts, 10));
                    for (String part : (Iterable<String>) parts) {
                        Integer value = StringPrefixKt.parseIntOrNull(part);
                        if (value == null) {
                            break parse;
                        }
                        parsed.add(value);
                    }
                    keys = parsed;
                }
            }

            if (keys == null) {
                return filtered;
            }

            // keysList stays index-aligned with filtered: entry k holds the keys of
            // filtered.get(k).
            keysList.add(keys);
        }

        // The range 0..size-1 covers positions in filtered. The mapped order is a sequence of
        // those positions, which is turned back into tracks below.
        IndexRange indices = new IndexRange(0, filtered.size() - 1, 1);
        RankLookup lookup = new RankLookup(this, keysList);
        Iterable order = SetUtils.mapIndices(indices, new IndexMapper(1, lookup));
        ArrayList sorted = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(order, 10));
        for (Number index : (Iterable<Number>) order) {
            sorted.add((TrackGroupInfo) filtered.get(index.intValue()));
        }

        return sorted;
    }

    public final void onMethodCall2(MethodCall call, MethodChannel.Result result) {
        Object payload;
        try {
            dispatch: {
                String method = call.method;
                // A null method name is reported as not implemented rather than as an error.
                if (method == null) {
                    break dispatch;
                }

                Map argsMap;
                Object value;
                Number number;
                // The hash picks the branch and equals rejects a different name with the same
                // hash. Such a name falls through to notImplemented.
                switch(method.hashCode()) {
                    case -2133816821:
                        if (!method.equals("disableSubtitleTrack")) {
                            break dispatch;
                        }

                        DefaultTrackSelector selector = this.trackSelector;
                        // failMissing followed by throw null means this branch never continues
                        // without a selector. Whatever is thrown reaches the catch below and
                        // becomes an error reply.
                        if (selector == null) {
                            IntrinsicsHelper.failMissing("trackSelector");
                            throw null;
                        }

                        TrackParameters parameters = selector.getParameters();
                        TrackParametersBuilder builder = new TrackParametersBuilder(parameters);
                        // Overrides for renderer index 3 are cleared before the renderer is
                        // disabled, so no stale override stays attached to it.
                        builder.clearSelectionOverrides(3);
                        builder.setRendererDisabled(3, true);
                        selector.setParameters(new TrackParameters(builder));
                        // Every stored subtitle and caption choice is cleared before
                        // refreshTrackSelection, so the refresh and the events that follow see no
                        // selection.
                        this.activeExternalUrl = null;
                        this.isLoadingSubtitles = false;
                        this.subtitleSelected = false;
                        this.subtitleText = null;
                        this.subtitleEnabled = false;
                        this.cropHeight = null;
                        this.lastStatus = null;
                        this.isShuffleEnabled = null;
                        this.isMuted = null;
                        this.externalSubtitleUrl = null;
                        this.closedCaptionTrackId = null;
                        this.refreshTrackSelection();
                        this.resetSubtitleState();
                        this.sendTracksChanged();
                        this.sendPlayerState();
                        break;
                    case -2064915338:
                        if (!method.equals("appResumed")) {
                            break dispatch;
                        }

                        // Audio media is not reloaded on resume, and appPaused likewise skips
                        // release2 for it.
                        if (!IntrinsicsHelper.isEqual(this.mediaType, "audio")) {
                            this.reloadFromStart();
                        }
                        break;
                    case -1919389943:
                        if (!method.equals("setSubtitleDelay")) {
                            break dispatch;
                        }

                        this.setSubtitleDelay(call.arguments);
                        break;
                    case -1904236847:
                        if (!method.equals("setSubtitleTrack")) {
                            break dispatch;
                        }

                        payload = call.arguments;

                        // A payload that is not a map reaches the handler as null. Every map-based
                        // command below uses the same conversion.
                        argsMap = payload instanceof Map ? (Map)payload : null;
                        this.applySubtitleTrack(argsMap);
                        break;
                    case -1875704736:
                        if (!method.equals("setSkipSilence")) {
                            break dispatch;
                        }

                        this.setPlayWhenReady(call.arguments);
                        break;
                    case -1554091068:
                        if (!method.equals("addExternalSubtitle")) {
                            break dispatch;
                        }

                        payload = call.arguments;

                        argsMap = payload instanceof Map ? (Map)payload : null;
                        this.addExternalSubtitle(argsMap);
                        break;
                    case -1421586792:
                        if (!method.equals("setZoomMode")) {
                            break dispatch;
                        }

                        this.setResizeMode(call.arguments);
                        break;
                    case -1352604877:
                        if (!method.equals("configureSubtitleStyle")) {
                            break dispatch;
                        }

                        payload = call.arguments;

                        argsMap = payload instanceof Map ? (Map)payload : null;
                        this.setSubtitleStyle(argsMap);
                        break;
                    case -557314375:
                        if (!method.equals("resumeLive")) {
                            break dispatch;
                        }

                        this.resumeLiveEdge();
                        this.sendPlayerState();
                        break;
                    case -418842925:
                        if (!method.equals("setLetterboxCrop")) {
                            break dispatch;
                        }

                        this.setCropRect(call.arguments);
                        break;
                    case -216138093:
                        if (!method.equals("setClosedCaptionTrack")) {
                            break dispatch;
                        }

                        payload = call.arguments;

                        argsMap = payload instanceof Map ? (Map)payload : null;
                        this.applyClosedCaptionTrack(argsMap);
                        break;
                    case -174981952:
                        if (!method.equals("setSubtitleRendererMode")) {
                            break dispatch;
                        }

                        this.setSubtitleRendererMode(call.arguments);
                        break;
                    case 3443508:
                        if (!method.equals("play")) {
                            break dispatch;
                        }

                        this.player.setPlayWhenReady(true);
                        this.player.setPlayWhenReady(true);
                        this.sendPlayerState();
                        break;
                    case 3526264:
                        if (!method.equals("seek")) {
                            break dispatch;
                        }

                        long position = 0L;
                        payload = call.arguments;
                        // A bare number or a map with positionMs is accepted. Any other payload,
                        // or a non-numeric positionMs, seeks to 0.
                        if (payload instanceof Number) {
                            position = ((Number)payload).longValue();
                        } else if (payload instanceof Map) {
                            value = ((Map)payload).get("positionMs");
                            if (!(value instanceof Number)) {
                                value = null;
                            }

                            number = (Number)value;
                            if (number != null) {
                                position = number.longValue();
                            }
                        }

                        this.player.seekTo(position);
                        this.sendPlayerState();
                        break;
                    case 3540994:
                        if (!method.equals("stop")) {
                            break dispatch;
                        }

                        this.resetSubtitleState2();
                        // The subtitle reset always runs. The view is released and detached only
                        // while it is attached and the media is not audio.
                        if (this.attachedToView && !IntrinsicsHelper.isEqual(this.mediaType, "audio")) {
                            this.release2();
                            AnalyticsLogger.detach(this);
                        }
                        break;
                    case 106440182:
                        if (!method.equals("pause")) {
                            break dispatch;
                        }

                        this.player.setPlayWhenReady(false);
                        this.sendPlayerState();
                        break;
                    case 327756822:
                        if (!method.equals("setDecoderPreferences")) {
                            break dispatch;
                        }

                        this.applyParams(call.arguments);
                        break;
                    case 584892189:
                        if (!method.equals("setSource")) {
                            break dispatch;
                        }

                        this.loadMedia(call.arguments);
                        break;
                    case 670514716:
                        if (!method.equals("setVolume")) {
                            break dispatch;
                        }

                        // Volume arrives on a 0–100 scale and defaults to 100 when absent or
                        // non-numeric. It is divided by 100 and clamped, so 50 gives 0.5, 150
                        // gives 1.0 and -20 gives 0.0.
                        float vol = 100.0F;
                        payload = call.arguments;
                        if (payload instanceof Number) {
                            vol = ((Number)payload).floatValue();
                        } else if (payload instanceof Map) {
                            value = ((Map)payload).get("volume");
                            if (!(value instanceof Number)) {
                                value = null;
                            }

                            number = (Number)value;
                            if (number != null) {
                                vol = number.floatValue();
                            }
                        }

                        this.player.setVolume(MathUtilsKt.clamp(vol / 100.0F, 0.0F, 1.0F));
                        break;
                    case 946252267:
                        if (!method.equals("configureSecondarySubtitleStyle")) {
                            break dispatch;
                        }

                        payload = call.arguments;

                        argsMap = payload instanceof Map ? (Map)payload : null;
                        this.setSecondarySubtitleStyle(argsMap);
                        break;
                    case 981296871:
                        if (!method.equals("setVolumeBoost")) {
                            break dispatch;
                        }

                        this.setVolumeBoost(call.arguments);
                        break;
                    case 1090594823:
                        if (!method.equals("release")) {
                            break dispatch;
                        }

                        this.releasePlayer();
                        // The player is always released. View teardown follows the same attached,
                        // non-audio rule as stop.
                        if (this.attachedToView && !IntrinsicsHelper.isEqual(this.mediaType, "audio")) {
                            this.release2();
                            AnalyticsLogger.detach(this);
                        }
                        break;
                    case 1396515503:
                        if (!method.equals("appPaused")) {
                            break dispatch;
                        }

                        if (!IntrinsicsHelper.isEqual(this.mediaType, "audio")) {
                            this.release2();
                        }
                        break;
                    case 1404354821:
                        if (!method.equals("setSpeed")) {
                            break dispatch;
                        }

                        // Speed defaults to 1.0 when the payload is neither a number nor a map
                        // with a numeric speed. The value is passed on without clamping.
                        float speed = 1.0F;
                        payload = call.arguments;
                        if (payload instanceof Number) {
                            speed = ((Number)payload).floatValue();
                        } else if (payload instanceof Map) {
                            value = ((Map)payload).get("speed");
                            if (!(value instanceof Number)) {
                                value = null;
                            }

                            number = (Number)value;
                            if (number != null) {
                                speed = number.floatValue();
                            }
                        }

                        this.player.setPlaybackParameters(new PlaybackParameters(speed));
                        this.sendPlayerState();
                        break;
                    case 1439485855:
                        if (!method.equals("disableTunnelingForSession")) {
                            break dispatch;
                        }

                        // This runs once per instance, because later calls see tunnelingDisabled
                        // and skip. The flag is also copied into the static
                        // AnalyticsLogger.tunnelingDisabled before the track selection is
                        // refreshed.
                        if (!this.tunnelingDisabled) {
                            this.tunnelingDisabled = true;
                            Handler handler = AnalyticsLogger.handler;
                            AnalyticsLogger.tunnelingDisabled = this.tunnelingDisabled;
                            this.refreshTrackSelection();
                        }
                        break;
                    case 1553260674:
                        if (!method.equals("detectLetterbox")) {
                            break dispatch;
                        }

                        // captureFrame takes the Result and must answer it itself. Returning here
                        // skips the shared success(null) below, which would otherwise be a second
                        // reply.
                        this.captureFrame(result);
                        return;
                    case 1635752928:
                        if (!method.equals("setRepeatMode")) {
                            break dispatch;
                        }

                        this.setRepeatMode(call.arguments);
                        break;
                    case 1724783161:
                        if (!method.equals("setSecondarySubtitleDelay")) {
                            break dispatch;
                        }

                        // The secondary delay is parsed here with parseDelayMs, whereas
                        // setSubtitleDelay receives the raw arguments.
                        this.setSecondarySubtitleDelay(parseDelayMs(call.arguments));
                        break;
                    case 1729757546:
                        if (!method.equals("setSecondarySubtitle")) {
                            break dispatch;
                        }

                        payload = call.arguments;

                        argsMap = payload instanceof Map ? (Map)payload : null;
                        this.setSecondarySubtitle(argsMap);
                        break;
                    case 1965583067:
                        if (!method.equals("getState")) {
                            break dispatch;
                        }

                        // The playback state is the reply. Returning skips the shared
                        // success(null).
                        result.success(this.getPlaybackState());
                        return;
                    case 2000365903:
                        if (!method.equals("setAudioDelay")) {
                            break dispatch;
                        }

                        this.setSeekOffset(call.arguments);
                        break;
                    case 2015518999:
                        if (!method.equals("setAudioTrack")) {
                            break dispatch;
                        }

                        payload = call.arguments;
                        argsMap = payload instanceof Map ? (Map)payload : null;
                        value = argsMap != null ? argsMap.get("index") : null;
                        if (!(value instanceof Number)) {
                            value = null;
                        }

                        number = (Number)value;
                        // A missing or non-numeric index falls back to 0. The index stays in
                        // audioTrackIndex while selectTrackOfType returns false and is cleared
                        // only once the selection succeeds.
                        this.audioTrackIndex = number != null ? number.intValue() : 0;
                        if (this.selectTrackOfType(1, this.audioTrackIndex)) {
                            this.audioTrackIndex = null;
                        }
                        break;
                    default:
                        break dispatch;
                }

                // Every other matched command answers success(null) after its work. Names that
                // match no case leave the dispatch block and get notImplemented.
                result.success((Object)null);
                return;
            }
        } catch (Throwable error) {
            payload = error.getLocalizedMessage();
            if (payload == null) {
                payload = "Unknown error";
            }

            result.error("MEDIA3_VIEW_ERROR", (String)payload, (Object)null);
            return;
        }

        result.notImplemented();
    }

    /**
     * Runs the same commands as onMethodCall2 for callers that have no Result. appResumed,
     * appPaused, setDecoderPreferences, detectLetterbox and getState have no case here, so they
     * hit the default and are ignored. Every branch returns on its own. A null method throws
     * inside the try and is dropped like any other failure.
     */
    public final void handleMethod(Object call, String method) {
        try {
            dispatch:
            {
                Object payload;
                Map argsMap;
                Object value;
                Number number;
                switch (method.hashCode()) {
                    case -2133816821:
                        if (!method.equals("disableSubtitleTrack")) {
                            break dispatch;
                        }

                        DefaultTrackSelector selector = trackSelector;
                        // This is the same guard, but here the catch swallows the throw, so the
                        // command silently does nothing.
                        if (selector == null) {
                            IntrinsicsHelper.failMissing("trackSelector");
                            throw null;
                        }

                        TrackParameters parameters = selector.getParameters();
                        TrackParametersBuilder builder = new TrackParametersBuilder(parameters);
                        builder.clearSelectionOverrides(3);
                        builder.setRendererDisabled(3, true);
                        selector.setParameters(new TrackParameters(builder));
                        activeExternalUrl = null;
                        isLoadingSubtitles = false;
                        subtitleSelected = false;
                        subtitleText = null;
                        subtitleEnabled = false;
                        cropHeight = null;
                        lastStatus = null;
                        isShuffleEnabled = null;
                        isMuted = null;
                        externalSubtitleUrl = null;
                        closedCaptionTrackId = null;
                        refreshTrackSelection();
                        resetSubtitleState();
                        sendTracksChanged();
                        sendPlayerState();
                        return;
                    case -1919389943:
                        if (!method.equals("setSubtitleDelay")) {
                            break dispatch;
                        }

                        setSubtitleDelay(call);

                        return;
                    case -1904236847:
                        if (!method.equals("setSubtitleTrack")) {
                            break dispatch;
                        }

                        payload = call;

                        argsMap = payload instanceof Map ? (Map) payload : null;
                        applySubtitleTrack(argsMap);
                        return;
                    case -1875704736:
                        if (!method.equals("setSkipSilence")) {
                            break dispatch;
                        }

                        setPlayWhenReady(call);

                        return;
                    case -1554091068:
                        if (!method.equals("addExternalSubtitle")) {
                            break dispatch;
                        }

                        payload = call;

                        argsMap = payload instanceof Map ? (Map) payload : null;
                        addExternalSubtitle(argsMap);

                        return;
                    case -1421586792:
                        if (!method.equals("setZoomMode")) {
                            break dispatch;
                        }

                        setResizeMode(call);
                        return;
                    case -1352604877:
                        if (!method.equals("configureSubtitleStyle")) {
                            break dispatch;
                        }

                        payload = call;

                        argsMap = payload instanceof Map ? (Map) payload : null;
                        setSubtitleStyle(argsMap);
                        return;
                    case -557314375:
                        if (!method.equals("resumeLive")) {
                            break dispatch;
                        }

                        resumeLiveEdge();
                        sendPlayerState();

                        return;
                    case -418842925:
                        if (!method.equals("setLetterboxCrop")) {
                            break dispatch;
                        }

                        setCropRect(call);
                        return;
                    case -216138093:
                        if (!method.equals("setClosedCaptionTrack")) {
                            break dispatch;
                        }

                        payload = call;

                        argsMap = payload instanceof Map ? (Map) payload : null;
                        applyClosedCaptionTrack(argsMap);

                        return;
                    case -174981952:
                        if (!method.equals("setSubtitleRendererMode")) {
                            break dispatch;
                        }

                        setSubtitleRendererMode(call);
                        return;

                    case 3443508:
                        if (!method.equals("play")) {
                            break dispatch;
                        }

                        player.setPlayWhenReady(true);
                        player.setPlayWhenReady(true);

                        sendPlayerState();

                        return;

                    case 3526264:
                        if (!method.equals("seek")) {
                            break dispatch;
                        }

                        long position = 0L;
                        payload = call;
                        if (payload instanceof Number) {
                            position = ((Number) payload).longValue();
                        } else if (payload instanceof Map) {
                            value = ((Map) payload).get("positionMs");
                            if (!(value instanceof Number)) {
                                value = null;
                            }

                            number = (Number) value;

                            if (number != null) {
                                position = number.longValue();

                            }
                        }

                        player.seekTo(position);

                        sendPlayerState();
                        return;

                    case 3540994:
                        if (!method.equals("stop")) {
                            break dispatch;
                        }

                        resetSubtitleState2();
                        if (attachedToView && !IntrinsicsHelper.isEqual(mediaType, "audio")) {
                            release2();
                            AnalyticsLogger.detach(this);
                            return;
                        }
                        return;
                    case 106440182:
                        if (!method.equals("pause")) {
                            break dispatch;
                        }

                        player.setPlayWhenReady(false);
                        sendPlayerState();

                        return;

                    case 584892189:
                        if (!method.equals("setSource")) {
                            break dispatch;
                        }

                        loadMedia(call);

                        return;
                    case 670514716:
                        if (!method.equals("setVolume")) {
                            break dispatch;
                        }

                        float vol = 100.0F;
                        payload = call;
                        if (payload instanceof Number) {
                            vol = ((Number) payload).floatValue();
                        } else if (payload instanceof Map) {
                            value = ((Map) payload).get("volume");
                            if (!(value instanceof Number)) {
                                value = null;
                            }

                            number = (Number) value;
                            if (number != null) {
                                vol = number.floatValue();

                            }
                        }

                        player.setVolume(MathUtilsKt.clamp(vol / 100.0F, 0.0F, 1.0F));

                        return;
                    case 946252267:
                        if (!method.equals("configureSecondarySubtitleStyle")) {
                            break dispatch;
                        }

                        payload = call;

                        argsMap = payload instanceof Map ? (Map) payload : null;
                        setSecondarySubtitleStyle(argsMap);

                        return;
                    case 981296871:
                        if (!method.equals("setVolumeBoost")) {

                            break dispatch;

                        }


                        setVolumeBoost(call);

                        return;
                    case 1090594823:
                        if (!method.equals("release")) {
                            break dispatch;
                        }

                        releasePlayer();
                        if (attachedToView && !IntrinsicsHelper.isEqual(mediaType, "audio")) {
                            release2();
                            AnalyticsLogger.detach(this);

                            return;

                        }

                        return;

                    case 1404354821:
                        if (!method.equals("setSpeed")) {

                            break dispatch;
                        }


                        float speed = 1.0F;
                        payload = call;


                        if (payload instanceof Number) {
                            speed = ((Number) payload).floatValue();
                        } else if (payload instanceof Map) {
                            value = ((Map) payload).get("speed");


                            if (!(value instanceof Number)) {
                                value = null;
                            }

                            number = (Number) value;

                            if (number != null) {
                                speed = number.floatValue();

                            }
                        }
                        player.setPlaybackParameters(new PlaybackParameters(speed));
                        sendPlayerState();
                        return;
                    case 1439485855:
                        if (!method.equals("disableTunnelingForSession")) {
                            break dispatch;
                        }

                        if (!tunnelingDisabled) {
                            tunnelingDisabled = true;
                            Handler handler = AnalyticsLogger.handler;
                            AnalyticsLogger.tunnelingDisabled = true;
                            refreshTrackSelection();

                            return;
                        }

                        return;
                    case 1635752928:
                        if (!method.equals("setRepeatMode")) {
                            break dispatch;
                        }

                        setRepeatMode(call);

                        return;
                    case 1724783161:
                        if (!method.equals("setSecondarySubtitleDelay")) {
                            break dispatch;
                        }

                        setSecondarySubtitleDelay(parseDelayMs(call));

                        return;
                    case 1729757546:
                        if (!method.equals("setSecondarySubtitle")) {
                            break dispatch;
                        }

                        payload = call;

                        argsMap = payload instanceof Map ? (Map) payload : null;
                        setSecondarySubtitle(argsMap);

                        return;


                    case 2000365903:
                        if (!method.equals("setAudioDelay")) {
                            break dispatch;
                        }


                        setSeekOffset(call);

                        return;

                    case 2015518999:
                        if (!method.equals("setAudioTrack")) {
                            break dispatch;
                        }

                        payload = call;
                        argsMap = payload instanceof Map ? (Map) payload : null;
                        value = argsMap != null ? argsMap.get("index") : null;
                        if (!(value instanceof Number)) {
                            value = null;
                        }

                        number = (Number) value;
                        // In this path a missing or non-numeric index does nothing, and
                        // audioTrackIndex is neither set nor cleared.
                        if (number == null) {
                            break dispatch;
                        }

                        selectTrackOfType(1, number.intValue());
                        return;
                    default: {
                        break dispatch;
                    }
                }
            }
        } catch (Throwable error) {
            // Failures of commands without a result channel are ignored.
        }
    }

    /**
     * The caption id defaults to 0 when the map or a numeric id is missing.
     */
    public final void applyClosedCaptionTrack(Map payload) {
        Object value = payload != null ? payload.get("id") : null;
        if (!(value instanceof Number)) {
            value = null;
        }

        Number number = (Number)value;
        int id = number != null ? number.intValue() : 0;
        // A caption choice replaces any stored subtitle choice. The id is stored even if the
        // selection below fails.
        this.cropHeight = null;
        this.lastStatus = null;
        this.isShuffleEnabled = null;
        this.isMuted = null;
        this.externalSubtitleUrl = null;
        this.closedCaptionTrackId = id;
        // onClosedCaptionSelected runs only when selectTrackByIndex reports success. A failed
        // selection leaves the id stored.
        if (this.selectTrackByIndex(this.closedCaptionTrackId)) {
            this.onClosedCaptionSelected();
        }

    }

    /**
     * An optional map supplies the index (default 0), the codec (toString of any value), the two
     * flags (false when absent or not Boolean) and the external URL. A null payload selects index
     * 0 with no codec.
     */
    public final void applySubtitleTrack(Map payload) {
        Number number = null;
        Object indexValue = payload != null ? payload.get("index") : null;
        if (indexValue instanceof Number) {
            number = (Number)indexValue;
        }

        int index = number != null ? number.intValue() : 0;
        Object value;
        String codec = payload != null && (value = payload.get("codec")) != null ? value.toString() : null;
        value = payload != null ? payload.get("isExternalSubtitle") : null;
        if (!(value instanceof Boolean)) {
            value = null;
        }

        Boolean isExternal = (Boolean)value;
        boolean externalFlag = isExternal != null ? isExternal : false;
        value = payload != null ? payload.get("isBitmapSubtitle") : null;
        if (!(value instanceof Boolean)) {
            value = null;
        }

        Boolean isBitmap = (Boolean)value;
        boolean bitmapFlag = isBitmap != null ? isBitmap : false;
        String externalSubtitleUrl = payload != null && (value = payload.get("externalSubtitleUrl")) != null ? value.toString() : null;

        // The caption id is cleared here and applyClosedCaptionTrack clears these five fields, so
        // a caption choice and a subtitle choice never stay stored together. All fields are
        // written before applyPendingSelection runs, so it reads a complete choice.
        this.closedCaptionTrackId = null;
        this.cropHeight = index;
        this.lastStatus = codec;
        this.isShuffleEnabled = externalFlag;
        this.isMuted = bitmapFlag;
        this.externalSubtitleUrl = externalSubtitleUrl;
        this.applyPendingSelection();
    }
}
