package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class AudioRenderer implements PlatformView, MethodChannel.MethodCallHandler {
    public String externalSubtitleUrl;
    public PlaybackConfig playbackConfig;
    public SourceInfo sourceInfo;
    public boolean releaseInProgress;
    public boolean restartRequested;
    public int statusCode;
    public Integer preferredAudioIndex;
    public Integer preferredSubtitleIndex;
    public String preferredLanguage;
    public Boolean autoPlay;
    public boolean playerReleased;
    public Boolean startMuted;
    public boolean restorePending;
    public String displayTitle;
    public CropRect cropRect;
    public PlayerTrackSelector trackSelector;
    public int videoWidth;
    public int videoHeight;
    public String containerFormat;
    public boolean isLive;
    public boolean directPlayback;
    public int attemptCount;
    public boolean isPrepared;
    public Float lastAspectRatio;
    public Float fallbackAspectRatio;
    public boolean isPaused;
    public boolean isReady;
    public long lastPositionMs;
    public boolean captureBlocked;
    public PlayerActionTask liveEdgeRunnable;
    public boolean eventsMuted;
    public boolean attached;
    public ArrayList audioTrackMapping;
    public boolean shuffleEnabled;
    public AudioSupport audioSupport;
    public long subtitleDelayMs;
    public LoadTracker loadTracker;
    public SubtitleOverlay subtitleOverlay;
    public DeferredAction subtitleResyncTask;
    public boolean customSubtitlesActive;
    public volatile LiveEdgeState eventSink;
    public HideTask pendingHide;
    public long audioDelayMs;
    public String sourceUrl;
    public int volumeBoostLevel;
    public StatsCollector statsCollector;
    public long lastPosition;
    public long lastEventTime;
    public final Context context2;
    public final int viewId;
    public final String channelName;
    public final Handler mainHandler;
    public final boolean isBackgroundPlayback;
    public View videoView;
    public final PlayerActionTask actionTask;
    public final View bottomCover;
    public final View overlayView;
    public final CaptionView subtitleView;
    public final PlayerCallbacks playerCallbacks;
    public final boolean enableSubtitles;
    public final DisplayHelper displayHelper;
    public final VolumeBooster volumeBooster;
    public final SettingsStore settingsStore;
    public boolean viewCreated;
    public Set passthroughCodecs;
    public final IoHelper ioHelper;
    public Map requestHeaders;
    public SubtitleRenderer requestedSubtitleRenderer;
    public SubtitleRenderer audioSession;
    public ScaleMode resizeMode;
    public String mediaType;
    public final ArrayList externalSubtitles;
    public final PlayerListener playerListener;
    public final AudioEventListener analyticsListener;
    public PlayerCore player;
    public final ViewLifecycle viewLifecycle;

    // Replies with the current video frame, or null when no frame can be captured.
    public final void captureFrame(MethodChannel.Result result) {
        // The video size is read once and handed to the listener, so an asynchronous reply uses
        // the dimensions from when the capture was requested.
        int width = videoWidth;
        int height = videoHeight;
        Map map = null;
        // Every branch replies exactly once. No known video size, a zero-sized view, a blocked
        // capture or an unsupported view type all reply null.
        if (width > 0 && height > 0) {
            View view = this.videoView;
            if (view instanceof SurfaceView) {
                if (!captureBlocked) {
                    SurfaceView surfaceView = (SurfaceView) view;
                    Surface surface = surfaceView.getHolder().getSurface();
                    if (surface != null && surface.isValid() && surfaceView.getWidth() > 0 && surfaceView.getHeight() > 0) {
                        Size size = scaledCaptureSize(surfaceView.getWidth(), surfaceView.getHeight());
                        Bitmap bitmap = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
                        try {
                            // PixelCopy replies later through FrameCopyListener on the main
                            // handler, so this path returns without replying; the listener owns
                            // the bitmap and the reply from here on.
                            PixelCopy.request(surfaceView, bitmap, new FrameCopyListener(this, bitmap, result, width, height), mainHandler);
                            return;
                        } catch (Throwable e) {
                            bitmap.recycle();
                            result.success(null);
                            return;
                        }
                    }
                    result.success(null);
                    return;
                }
                result.success(null);
                return;
            }
            if (view instanceof TextureView) {
                TextureView textureView = (TextureView) view;
                if (textureView.getWidth() > 0 && textureView.getHeight() > 0) {
                    Size size = scaledCaptureSize(textureView.getWidth(), textureView.getHeight());
                    // TextureView captures synchronously at the scaled size; getBitmap may return
                    // null, for example before the texture is ready.
                    Bitmap bitmap = textureView.getBitmap(size.getWidth(), size.getHeight());
                    if (bitmap == null) {
                        result.success(null);
                        return;
                    }
                    CropRect crop = detectCropRect(bitmap, width, height);
                    // Replies with the detected crop as a map in video coordinates, or null when
                    // no crop is found.
                    result.success(crop != null ? crop.toMap(width, height) : map);
                    // Recycled only after the reply is sent, because detection reads the pixels
                    // first.
                    bitmap.recycle();
                    return;
                }
                result.success(null);
                return;
            }
            result.success(null);
            return;
        }
        result.success(null);
    }

    public final void setCropRect(Object value) {
        boolean isMap = value instanceof Map;
        Number yNumber = null;
        Map map;
        if (isMap) {
            map = (Map) value;
        } else {
            map = null;
        }
        if (map != null) {
            // A "clear" of true wins over any rectangle values in the same map, and it relayouts
            // only when a crop was actually set.
            if (KotlinSupport.areEqual(map.get("clear"), Boolean.TRUE)) {
                if (cropRect != null) {
                    cropRect = null;
                    updateVideoLayout();
                    return;
                }
            } else {
                // All four of w, h, x and y must be numbers; if any is missing or of another type,
                // the call is ignored and the current crop is kept. A value that isn't a map is
                // ignored too.
                Object widthValue = map.get("w");
                Number widthNumber;
                if (widthValue instanceof Number) {
                    widthNumber = (Number) widthValue;
                } else {
                    widthNumber = null;
                }
                if (widthNumber != null) {
                    // Fractional values are truncated, so 12.7 becomes 12.
                    int cropWidth = widthNumber.intValue();
                    Object heightValue = map.get("h");
                    Number heightNumber;
                    if (heightValue instanceof Number) {
                        heightNumber = (Number) heightValue;
                    } else {
                        heightNumber = null;
                    }
                    if (heightNumber != null) {
                        int cropHeight = heightNumber.intValue();
                        Object xValue = map.get("x");
                        Number xNumber;
                        if (xValue instanceof Number) {
                            xNumber = (Number) xValue;
                        } else {
                            xNumber = null;
                        }
                        if (xNumber != null) {
                            int cropX = xNumber.intValue();
                            Object yValue = map.get("y");
                            if (yValue instanceof Number) {
                                yNumber = (Number) yValue;
                            }
                            if (yNumber != null) {
                                int cropY = yNumber.intValue();
                                CropRect crop = new CropRect(cropWidth, cropHeight, cropX, cropY);
                                // Layout is redone only when the rectangle really changes, so
                                // repeated identical calls cost nothing.
                                if (!crop.equals(cropRect)) {
                                    cropRect = crop;
                                    updateVideoLayout();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // True within 10 seconds of the last recorded event.
    public final boolean hasRecentEvent() {
        // Zero means no event was recorded yet. elapsedRealtime is monotonic, so changing the wall
        // clock doesn't affect the 10 000 ms window.
        return lastEventTime != 0L && SystemClock.elapsedRealtime() - lastEventTime < 10000L;
    }

    public final void setRepeatMode(Object value) {
        boolean isNumber = value instanceof Number;
        String modeName = "all";
        int mode = 0;
        if (isNumber) {
            // Numbers map 1 to one, 2 to all and anything else, including unknown values, to off
            // (0).
            int intValue = ((Number) value).intValue();
            if (intValue != 1) {
                if (intValue == 2) {
                    mode = 2;
                }
            } else {
                mode = 1;
            }
        } else if (value instanceof Map) {
            Object modeValue = ((Map) value).get("mode");
            String text;
            if (modeValue == null || (text = modeValue.toString()) == null) {
                text = "";
            }
            // Map names are trimmed and matched case-insensitively: "repeatAll" or "all" give 2,
            // "repeatOne" or "one" give 1, and anything else, or a missing value, gives off.
            String normalized = StringUtil.trim(text).toString().toLowerCase(Locale.ROOT);
            switch (normalized) {
                case "repeatall":
                    mode = 2;
                    break;
                case "repeatone":
                    mode = 1;
                    break;
                case "all":
                    mode = 2;
                    break;
                case "one":
                    mode = 1;
                    break;
                default:
                    break;
            }
        }
        PlayerCore player = this.player;
        player.verifyThread();
        // An unchanged mode sends no event or state.
        if (player.repeatMode == mode) {
            return;
        }
        this.player.setRepeatMode(mode);
        KeyValuePair eventPair = new KeyValuePair("event", "repeatModeChanged");
        PlayerCore current = this.player;
        current.verifyThread();
        int currentMode = current.repeatMode;
        // The event reports the mode read back from the player after setting it: 1 is "one", 2 is
        // "all", anything else is "off".
        if (currentMode != 1) {
            if (currentMode != 2) {
                modeName = "off";
            }
        } else {
            modeName = "one";
        }
        EventBridge.send(MapUtils.mapOf(eventPair, new KeyValuePair("repeatMode", modeName)));
        sendState();
    }

    public final void setShuffleEnabled(Object value) {
        boolean booleanValue;
        if (value instanceof Boolean) {
            booleanValue = (Boolean) value;
        } else if (value instanceof Map) {
            Object enabledValue = ((Map) value).get("enabled");
            Boolean enabled;
            if (enabledValue instanceof Boolean) {
                enabled = (Boolean) enabledValue;
            } else {
                enabled = null;
            }
            if (enabled != null) {
                booleanValue = enabled;
            } else {
                // A map without a Boolean "enabled", or any other value type, turns shuffle off
                // rather than leaving it unchanged.
                booleanValue = false;
            }
        } else {
            booleanValue = false;
        }
        if (this.shuffleEnabled == booleanValue) {
            return;
        }
        this.shuffleEnabled = booleanValue;
        player.setShuffleEnabled(booleanValue);
        applyPlaybackSettings();
        sendState();
    }

    public final void sendState() {
        if (eventsMuted) {
            return;
        }
        // Only the view registered as active on the bridge emits state, so several views never
        // send conflicting state events; muted views send nothing.
        if (EventBridge.activeView == this) {
            Map state = buildStateMap();
            Map event;
            if (state.isEmpty()) {
                event = Collections.singletonMap("event", "state");
            } else {
                // Copies the state map before adding the event key so buildStateMap's map is left
                // unchanged; an "event" key already in the state is overwritten with "state".
                AbstractMap copy = new LinkedHashMap<>(state);
                copy.put("event", "state");
                event = copy;
            }
            EventBridge.send(event);
        }
    }

    public final void setSubtitleDelay(Object value) {
        long delay = parseMillis(value);
        // Delay is clamped to plus or minus 5000 ms; a request of 7000 is stored as 5000.
        long clamped = RangeUtil.clampLong(delay, -5000L, 5000L);
        if (subtitleDelayMs == clamped) {
            return;
        }
        subtitleDelayMs = clamped;
        // Clears shown cues so lines timed with the old delay don't stay on screen.
        subtitleView.setCues(NoItems.INSTANCE);
        // With no player or source there is nothing to resync, but the delay is still stored and
        // reported below.
        if (!playerReleased && sourceUrl != null) {
            if (subtitleOverlay == null) {
                // Without an overlay, custom subtitles are rebuilt at the current position only
                // when the selector picks the custom tree and custom subtitles are already
                // running.
                if (SubtitleModeSelector.select(isLive, directPlayback, mediaType, externalSubtitles.size(), subtitleDelayMs, false) == SubtitleRenderPath.CUSTOM_TREE && customSubtitlesActive) {
                    rebuildCustomSubtitles(player.getCurrentPosition(), player.getPlayWhenReady());
                }
            } else {
                LiveEdgeState state = this.eventSink;
                if (state == null) {
                    state = new LiveEdgeState();
                    this.eventSink = state;
                }
                // When the overlay is idle, the resync is debounced: each change cancels the
                // pending task and schedules a new one 300 ms later, so a quick run of adjustments
                // leads to a single resync.
                if (!state.loading && !state.applying) {
                    DeferredAction pending = this.subtitleResyncTask;
                    if (pending != null) {
                        mainHandler.removeCallbacks(pending);
                    }
                    LiveEdgeState current = this.eventSink;
                    if (current != null) {
                        DeferredAction action = this.subtitleResyncTask = new DeferredAction(15, this, current);
                        mainHandler.postDelayed(action, 300L);
                    }
                } else if (this.subtitleResyncTask == null) {
                    resyncSubtitles();
                }
            }
        }
        // Delays and state are sent even when no resync happened, so the UI always shows the
        // clamped value.
        sendSyncDelays();
        sendState();
    }

    public final void sendSubtitleSelection(int trackId, String how, boolean selected) {
        KeyValuePair[] pairs = new KeyValuePair[6];
        pairs[0] = new KeyValuePair("event", "subtitleSelection");
        Integer trackIdValue = trackId;
        pairs[1] = new KeyValuePair("trackId", trackIdValue);
        pairs[2] = new KeyValuePair("how", how);
        Boolean selectedValue = selected;
        pairs[3] = new KeyValuePair("selected", selectedValue);
        Integer externalCount = externalSubtitles.size();
        pairs[4] = new KeyValuePair("externalCount", externalCount);
        // Type 3 counts text tracks, matching the textTrackCount key.
        Integer textTrackCount = tracksOfType(3).size();
        pairs[5] = new KeyValuePair("textTrackCount", textTrackCount);
        EventBridge.send(MapUtils.mapOf(pairs));
    }

    public final void setSubtitleRendererMode(Object value) {
        boolean isMap = value instanceof Map;
        Object match = null;
        Map map;
        if (isMap) {
            map = (Map) value;
        } else {
            map = null;
        }
        Object modeValue;
        String modeKey;
        if (map != null && (modeValue = map.get("mode")) != null) {
            modeKey = modeValue.toString();
        } else {
            modeKey = null;
        }
        Iterator iterator = SubtitleRenderer.ENTRIES.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (((SubtitleRenderer) candidate).key.equals(modeKey)) {
                match = candidate;
                break;
            }
        }
        SubtitleRenderer renderer = (SubtitleRenderer) match;
        if (renderer == null) {
            // A missing or unknown mode falls back to NATIVE; a null key never matches an entry.
            renderer = SubtitleRenderer.NATIVE;
        }
        if (requestedSubtitleRenderer == renderer) {
            return;
        }
        requestedSubtitleRenderer = renderer;
        applySubtitleRendererMode();
    }

    public final void sendSyncDelays() {
        KeyValuePair[] pairs = new KeyValuePair[3];
        long audioDelay = this.audioDelayMs;
        long subtitleDelay = this.subtitleDelayMs;
        pairs[0] = new KeyValuePair("event", "syncDelays");
        Long audioDelayValue = audioDelay;
        pairs[1] = new KeyValuePair("audioDelayMs", audioDelayValue);
        Long subtitleDelayValue = subtitleDelay;
        pairs[2] = new KeyValuePair("subtitleDelayMs", subtitleDelayValue);
        EventBridge.send(MapUtils.mapOf(pairs));
    }

    public final void setVolumeBoost(Object value) {
        int intValue;
        if (value instanceof Number) {
            intValue = ((Number) value).intValue();
        } else if (value instanceof Map) {
            Object levelValue = ((Map) value).get("level");
            Number number;
            if (levelValue instanceof Number) {
                number = (Number) levelValue;
            } else {
                number = null;
            }
            if (number != null) {
                intValue = number.intValue();
            } else {
                intValue = 0;
            }
        } else {
            intValue = 0;
        }
        // Level is clamped to 0..10, and a value that can't be read as a number means 0.
        int level = RangeUtil.clampInt(intValue, 0, 10);
        if (volumeBoostLevel == level) {
            return;
        }
        volumeBoostLevel = level;
        // Gain is 200 per level: level 3 gives 600, the maximum level 10 gives 2000.
        volumeBooster.setGain(level * 200);
        sendVolumeBoost();
        sendState();
    }

    public final void sendTracksChanged() {
        KeyValuePair eventPair = new KeyValuePair("event", "tracksChanged");
        Integer videoCount = trackCountOfType(2);
        KeyValuePair videoPair = new KeyValuePair("videoTrackCount", videoCount);
        Integer audioCount = trackCountOfType(1);
        KeyValuePair audioPair = new KeyValuePair("audioTrackCount", audioCount);
        Integer textCount = trackCountOfType(3);
        KeyValuePair textPair = new KeyValuePair("textTrackCount", textCount);
        ArrayList captionRefs = listClosedCaptionTracks();
        // Caption track ids are 1-based and follow list order.
        ArrayList captionTracks = new ArrayList<>(CollectionUtil.sizeOrDefault(captionRefs, 10));
        int size = captionRefs.size();
        int index = 0;
        int cursor = 0;
        while (true) {
            String language = "";
            if (cursor >= size) {
                break;
            }
            Object item = captionRefs.get(cursor);
            cursor++;
            int id = index + 1;
            TrackRef ref = (TrackRef) item;
            TrackGroupInfo group = ref.group;
            int formatIndex = ref.index;
            TrackFormat format = group.formats[formatIndex];
            Integer idValue = id;
            KeyValuePair idPair = new KeyValuePair("id", idValue);
            int channel = format.captionChannel;
            // CEA-708 tracks are labelled "Service" and others "CC", numbered by caption channel,
            // or by the 1-based id when the channel is -1: a second track without a channel gets
            // CC and 2.
            String label = KotlinSupport.areEqual(format.sampleMimeType, "application/cea-708") ? channel != -1 ? StringConcat.prefixed(channel, "Service ") : StringConcat.prefixed(id, "Service ")
                    : channel != -1 ? StringConcat.prefixed(channel, "CC") : StringConcat.prefixed(id, "CC");
            KeyValuePair labelPair = new KeyValuePair("label", label);
            String formatLanguage = format.language;
            if (formatLanguage != null) {
                language = formatLanguage;
            }
            captionTracks.add(MapUtils.mapOf(idPair, labelPair, new KeyValuePair("language", language)));
            index = id;
        }
        KeyValuePair[] pairs = new KeyValuePair[7];
        KeyValuePair captionPair = new KeyValuePair("closedCaptionTracks", captionTracks);
        String activeMode = audioSession.key;
        KeyValuePair activeModePair = new KeyValuePair("subtitleRendererMode", activeMode);
        String requestedMode = requestedSubtitleRenderer.key;
        KeyValuePair requestedModePair = new KeyValuePair("subtitleRendererModeRequested", requestedMode);
        pairs[0] = eventPair;
        pairs[1] = videoPair;
        pairs[2] = audioPair;
        pairs[3] = textPair;
        pairs[4] = captionPair;
        pairs[5] = activeModePair;
        pairs[6] = requestedModePair;
        EventBridge.send(MapUtils.mapOf(pairs));
        PlayerTrackSelector selector = trackSelector;
        RendererMapping mapping = selector.currentMapping;
        Map rendererNames;
        if (mapping == null) {
            rendererNames = NoEntries.INSTANCE;
        } else {
            rendererNames = new LinkedHashMap<>();
            int rendererCount = mapping.rendererCount;
            // Only type 1 (audio) renderers are mapped; each of their track groups is keyed to the
            // renderer's name.
            for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {
                if (mapping.rendererTypes[rendererIndex] == 1) {
                    Object name;
                    try {
                        PlayerCore player = this.player;
                        player.verifyThread();
                        name = player.renderers[rendererIndex].getName();
                    } catch (Throwable e) {
                        name = new FailureBox(e);
                    }
                    // When reading a renderer name throws, the name falls back to "renderer" plus
                    // its index, so one failing renderer doesn't stop the report.
                    String fallbackName = StringConcat.prefixed(rendererIndex, "renderer ");
                    if (name instanceof FailureBox) {
                        name = fallbackName;
                    }
                    String rendererName = (String) name;
                    TrackGroupList groups = mapping.trackGroups[rendererIndex];
                    int groupCount = groups.length;
                    for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                        rendererNames.put(groups.get(groupIndex), rendererName);
                    }
                }
            }
        }
        ArrayList audioTracks = new ArrayList<>();
        ArrayList audioGroups = trackGroupsOfType(1);
        int groupTotal = audioGroups.size();
        int groupCursor = 0;
        // Audio positions are 1-based and continue across groups, so the first track of the second
        // group follows the last of the first.
        int position = 1;
        while (groupCursor < groupTotal) {
            Object item = audioGroups.get(groupCursor);
            groupCursor++;
            TrackGroupState group = (TrackGroupState) item;
            String renderer = (String) rendererNames.get(group.group);
            // Groups no audio renderer claims, including all groups when there is no mapping yet,
            // are reported as "unmapped".
            if (renderer == null) {
                renderer = "unmapped";
            }
            int length = group.length;
            for (int trackIndex = 0; trackIndex < length; trackIndex++) {
                TrackFormat format = group.format(trackIndex);
                Integer positionValue = position;
                KeyValuePair positionPair = new KeyValuePair("position", positionValue);
                String groupId = group.group.id;
                KeyValuePair groupIdPair = new KeyValuePair("groupId", groupId);
                String codec = format.sampleMimeType;
                if (codec == null) {
                    codec = "";
                }
                KeyValuePair codecPair = new KeyValuePair("codec", codec);
                Integer channels = format.channelCount;
                KeyValuePair channelsPair = new KeyValuePair("channels", channels);
                String language = format.language;
                if (language == null) {
                    language = "";
                }
                KeyValuePair[] trackPairs = new KeyValuePair[8];
                trackPairs[0] = positionPair;
                KeyValuePair languagePair = new KeyValuePair("language", language);
                KeyValuePair rendererPair = new KeyValuePair("renderer", renderer);
                Boolean selected = group.selected[trackIndex];
                KeyValuePair selectedPair = new KeyValuePair("selected", selected);
                Boolean supported = group.isSupported(trackIndex);
                KeyValuePair supportedPair = new KeyValuePair("supported", supported);
                trackPairs[1] = groupIdPair;
                trackPairs[2] = codecPair;
                trackPairs[3] = channelsPair;
                trackPairs[4] = languagePair;
                trackPairs[5] = rendererPair;
                trackPairs[6] = selectedPair;
                trackPairs[7] = supportedPair;
                audioTracks.add(MapUtils.mapOf(trackPairs));
                position++;
            }
        }
        // The mapping event is sent only when there are audio tracks and they differ from the last
        // list sent, so repeated track updates don't resend it.
        if (!audioTracks.isEmpty() && !audioTracks.equals(audioTrackMapping)) {
            audioTrackMapping = audioTracks;
            KeyValuePair mappingEvent = new KeyValuePair("event", "audioTrackMapping");
            // Split means the mapped groups carry more than one distinct renderer name; with no
            // mapping this is false.
            boolean split = IterableUtil.toSet((Iterable) rendererNames.values()).size() > 1;
            KeyValuePair[] mappingPairs = new KeyValuePair[3];
            mappingPairs[0] = mappingEvent;
            Boolean splitValue = split;
            mappingPairs[1] = new KeyValuePair("splitAcrossRenderers", splitValue);
            mappingPairs[2] = new KeyValuePair("tracks", audioTracks);
            EventBridge.send(MapUtils.mapOf(mappingPairs));
        }
    }

    public final void setResizeMode(Object value) {
        boolean isMap = value instanceof Map;
        Object match = null;
        Map map;
        if (isMap) {
            map = (Map) value;
        } else {
            map = null;
        }
        Object modeValue;
        String modeKey;
        if (map != null && (modeValue = map.get("mode")) != null) {
            modeKey = modeValue.toString();
        } else {
            modeKey = null;
        }
        Iterator iterator = ScaleMode.ENTRIES.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (((ScaleMode) candidate).key.equals(modeKey)) {
                match = candidate;
                break;
            }
        }
        ScaleMode mode = (ScaleMode) match;
        if (mode == null) {
            // A missing or unknown mode falls back to FIT.
            mode = ScaleMode.FIT;
        }
        if (resizeMode == mode) {
            return;
        }
        resizeMode = mode;
        updateVideoLayout();
    }

    public final void sendVolumeBoost() {
        KeyValuePair[] pairs = new KeyValuePair[2];
        pairs[0] = new KeyValuePair("event", "volumeBoost");
        Integer level = volumeBoostLevel;
        pairs[1] = new KeyValuePair("level", level);
        EventBridge.send(MapUtils.mapOf(pairs));
    }

    public final Map logLiveState() {
        TimelineWindow window = currentWindow();
        String url = this.sourceUrl;
        // A null source URL is passed as an empty string; an unresolved MIME type is reported as
        // "unknown".
        String mimeType = resolveSourceMimeType(url == null ? "" : url, containerFormat, mediaType);
        Boolean live = isLive;
        KeyValuePair livePair = new KeyValuePair("isLive", live);
        // Without a current timeline window, both window flags are reported as false.
        Boolean windowLive = window != null ? window.isLive() : false;
        KeyValuePair windowLivePair = new KeyValuePair("windowIsLive", windowLive);
        Boolean windowDynamic = window != null ? window.isDynamic : false;
        KeyValuePair windowDynamicPair = new KeyValuePair("windowIsDynamic", windowDynamic);
        String mimeLabel = mimeType == null ? "unknown" : mimeType;
        KeyValuePair[] pairs = new KeyValuePair[10];
        pairs[0] = livePair;
        pairs[1] = windowLivePair;
        pairs[2] = windowDynamicPair;
        pairs[3] = new KeyValuePair("sourceMimeType", mimeLabel);
        Long duration = player.getDuration();
        pairs[4] = new KeyValuePair("durationMs", duration);
        Long position = player.getCurrentPosition();
        pairs[5] = new KeyValuePair("positionMs", position);
        Long bufferedPosition = player.getBufferedPosition();
        pairs[6] = new KeyValuePair("bufferedPositionMs", bufferedPosition);
        Long liveOffset = player.getLiveOffset();
        pairs[7] = new KeyValuePair("liveOffsetMs", liveOffset);
        Boolean loading = player.isLoading();
        pairs[8] = new KeyValuePair("isLoading", loading);
        Boolean playWhenReady = player.getPlayWhenReady();
        pairs[9] = new KeyValuePair("playWhenReady", playWhenReady);
        Map map = MapUtils.mapOf(pairs);
        Log.w("LandetecLive", IterableUtil.join((Iterable) map.entrySet(), " ", null, null, new EntryFormatter(12), 30));
        return map;
    }

    public final void restorePlayer() {
        // Only acts after releasePlayer; calling it on a live player does nothing.
        if (!playerReleased) {
            return;
        }
        playerReleased = false;
        releaseInProgress = false;
        restorePending = false;
        // The cover is shown (VISIBLE) before the new player is built so the empty surface isn't
        // seen during the reload.
        bottomCover.setVisibility(0);
        // The surface is restored before the player is built and settings, renderer mode and media
        // are applied to the new instance in that order before reloading.
        restoreSurface();
        player = buildPlayer();
        // A fresh player has no custom subtitles running, so the flag is reset to match.
        customSubtitlesActive = false;
        applyPlaybackSettings();
        applySubtitleRendererMode();
        reloadMedia();
    }

    public final Activity findActivity() {
        // Walks the ContextWrapper chain down to the first Activity; returns null when the chain
        // ends without one.
        for (Context current = this.context2; current instanceof ContextWrapper; current = ((ContextWrapper) current).getBaseContext()) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
        }
        return null;
    }

    // Remembers the position, stops pending work and releases the player and its surface.
    public final void releasePlayer() {
        // Guarded by playerReleased so a second call does nothing.
        if (!playerReleased) {
            // The position is saved first, while the player can still report it.
            lastPosition = this.player.getCurrentPosition();
            playerReleased = true;
            releaseInProgress = true;
            stopProgressTimer();
            PlayerActionTask edgeTask = this.liveEdgeRunnable;
            Handler handler = this.mainHandler;
            if (edgeTask != null) {
                handler.removeCallbacks(edgeTask);
            }
            this.liveEdgeRunnable = null;
            stopLiveEdgeTimer();
            HideTask hideTask = this.pendingHide;
            if (hideTask != null) {
                handler.removeCallbacks(hideTask);
            }
            this.pendingHide = null;
            stopBufferingTimer();
            // Retry count and pending retries are cleared so nothing restarts playback after
            // release.
            attemptCount = 0;
            cancelRetries();
            lastAspectRatio = null;
            applyAspectRatio();
            // Listeners are removed before stop and release so callbacks fired during teardown
            // don't reach this view.
            this.player.removeListener(playerListener);
            PlayerCore player = this.player;
            player.verifyThread();
            AnalyticsDispatcher analytics = player.analytics;
            AudioEventListener listener = analyticsListener;
            analytics.listeners.remove(listener);
            VolumeBooster booster = volumeBooster;
            // The booster's task runs on its own executor, off the calling thread.
            VolumeBooster.EXECUTOR.execute(new VolumeTask(booster, 2));
            this.player.prepareRelease();
            SessionRegistry.INSTANCE.unregister(this.player);
            this.player.stop();
            this.player.clearItems();
            this.player.releaseResources();
            // The video view is hidden (GONE).
            this.videoView.setVisibility(8);
            View view = this.videoView;
            // A SurfaceView surface is switched to a transparent pixel format
            // (PixelFormat.TRANSPARENT is -2).
            if (view instanceof SurfaceView) {
                ((SurfaceView) view).getHolder().setFormat(-2);
            }
        }
    }

    // True when the external subtitle or a selected text track is SSA.
    public final boolean isSsaSubtitleActive() {
        // The external subtitle URL is checked first; otherwise only selected tracks in text
        // groups (type 3) count.
        if (!KotlinSupport.areEqual(mimeTypeFromUrl(externalSubtitleUrl), "text/x-ssa")) {
            GroupIterator iterator = player.getCurrentTracks().groups.listIterator(0);
            while (iterator.hasNext()) {
                TrackGroupState group = (TrackGroupState) iterator.next();
                if (group.group.type != 3) {
                    continue;
                }
                int length = group.length;
                for (int i = 0; i < length; i++) {
                    // Case-insensitive match; a track without a MIME type never matches.
                    if (group.selected[i] && "text/x-ssa".equalsIgnoreCase(group.format(i).sampleMimeType)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
