package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class AudioRenderer implements PlatformView, MethodChannel.MethodCallHandler {
    public final View playerView;
    public final View auxiliaryView;
    public final LayoutContainer containerView;
    public final Handler mainHandler;
    public LazyValue playerHolder;
    public String sourceUrl;
    public String mediaType;
    public HeldState mediaSourceHolder;
    public Map creationParams;
    public boolean hasCustomRenderer;
    public boolean disposed;
    public final boolean isBackgroundPlayback;
    public boolean released;
    public boolean initialized;
    public int retryCount;
    public int stateValue;
    public TrackSelectorHolder deferredRunnable;
    public String preferredAudioLanguage;
    public String preferredTextLanguage;
    public ew0 trackSelector;
    public ArrayList audioTrackMapping;
    public final SessionManager2 audioDeviceCallback;
    public boolean tunnelingDisabled;
    public boolean errorReported;
    public DisplayModeListener displayListener;
    public PlayerActionTask renderListener;
    public Integer preferredDisplayModeId;
    public Integer displayModeId;
    public boolean autoPlay;
    public StateHolder bootDataSourceFactory2;
    public final DataSourceFactory bootDataSourceFactory;
    public ScaleMode resizeMode;
    public CropRect cropRect;
    public float pixelAspectRatio;
    public boolean disableVideoTrack;
    public boolean hdrEnabled;
    public boolean directPlayback;
    public boolean isLoadingSubtitles;
    public final SubtitlePresenter secondarySubtitleOverlay;
    public final String channelName;
    public EventChannelSink eventChannelSink;
    public int videoWidth;
    public int videoHeight;
    public Float displayAspectRatio;
    public Float fallbackAspectRatio;
    public boolean frameRateMatch;
    public long durationMs;
    public String mimeType;
    public boolean allowAdaptive;
    public final boolean enableSubtitles;
    public final Context context2;
    public int audioSessionId;
    public final PlayerActionTask context;
    public final int viewId;
    public boolean isPaused;
    public long lastPosition;
    public final boolean isPrimary;
    public final TypedHolder analyticsStore;
    public final AudioMixMatrices audioCapabilities;
    public View playerView2;
    public boolean isPaused2;
    public volatile LiveEdgeInfo liveEdgeState;
    public long lastPositionUpdateMs;
    public List externalSubtitles2;
    public boolean hasVideoFormat;
    public boolean autoPlayEnabled;
    public boolean loopEnabled;
    public boolean frameRateMatched;
    public boolean isLive2;
    public boolean skipSilence;
    public gb1 player;
    public LiveEdgeTracker liveEdgeTracker;
    public volatile FrameRateController doviCompatMode;
    public PlayerActionTask liveEdgeRunnable;
    public long liveOffsetSeconds;
    public String activeExternalUrl;
    public final ArrayList externalSubtitles;
    public String lastStatus;
    public final du4 subtitleView;
    public SecondaryOverlay overlayView;
    public SubtitleEventListener eventListener2;
    public Boolean isMuted;
    public Boolean isShuffleEnabled;
    public Integer cropHeight;
    public String externalSubtitleUrl;

    /**
     * Applies a pending subtitle choice whose 1-based position is held in cropHeight. It returns
     * false while a live edge sync owns the text track, when nothing is pending, or when no track
     * could be selected.
     */
    public final boolean applyPendingSelection() {
        if (this.liveEdgeState != null) {
            return false;
        }
        Integer num = this.cropHeight;
        if (num == null) {
            return false;
        }
        int intValue = num;
        String str = this.externalSubtitleUrl;
        String str2 = str == null || TextUtilsKt.t0(str) ? null : str;
        boolean zSelectTrackOfType;
        if (str2 != null) {
            Uri uriParseUriOrFile = parseUriOrFile(str2);
            ArrayList arrayList = this.externalSubtitles;

            int indexOf = -1;
            int i = 0;
            for (Object o : arrayList) {
                int currentIndex = i++;
                if (IntrinsicsHelper.d(((ExternalSubtitle) o).uri, uriParseUriOrFile)) {
                    indexOf = currentIndex;
                    break;
                }
            }

            // External subtitles are matched by list position plus 10000, so the first external
            // URL looks for id "10000" and the third for "10002". No match leaves this null, and
            // the code falls back to positional selection.
            String strValue = indexOf >= 0 ? String.valueOf(indexOf + 10000) : null;
            boolean selected = false;
            if (strValue != null) {
                Iterator iterator = this.player.a0().a.listIterator(0);
                search:
                while (iterator.hasNext()) {
                    TrackGroupInfo trackGroupInfo = (TrackGroupInfo) iterator.next();
                    a45 trackGroup = trackGroupInfo.b;

                    if (trackGroup.c == 3) {
                        int i2 = trackGroupInfo.a;
                        for (int i3 = 0; i3 < i2; i3++) {
                            String id = trackGroupInfo.a(i3).a;
                            Set set = MediaTypeClassifier.subtitleMimeTypes;

                            // the id matches by itself or after a ':'
                            if (id != null && (id.equals(strValue) || StringPrefixKt.Y(id, ":".concat(strValue), false))) {
                                // The search stops at the first id match even when c(i3) rejects
                                // that track. In that case nothing is selected and the positional
                                // fallback below runs.
                                if (trackGroupInfo.c(i3)) {
                                    selected = this.selectTrack(3, new TrackChoice(trackGroup, i3, true));
                                }
                                break search;
                            }
                        }
                    }
                }
            }
            if (selected) {
                sendSubtitleSelection(intValue, "url", true);
                zSelectTrackOfType = true;
            } else {
                zSelectTrackOfType = selectTrackOfType(3, intValue);
                sendSubtitleSelection(intValue, "positionalAfterUrlMiss", zSelectTrackOfType);
            }
        } else {
            zSelectTrackOfType = selectTrackOfType(3, intValue);
            sendSubtitleSelection(intValue, "positional", zSelectTrackOfType);
        }
        // Pending values are copied into the active fields before applyTrackSelection, because
        // that method reads autoPlayEnabled, activeExternalUrl and isLoadingSubtitles. The pending
        // fields are cleared only on success, so a failed attempt can be retried later.
        if (zSelectTrackOfType) {
            String str3 = this.lastStatus;
            if (str3 != null) {
                String strN0 = TextUtilsKt.N0(str3).toString();
                str3 = strN0 != null ? strN0.toLowerCase(Locale.ROOT) : null;
            }
            this.mimeType = str3;
            Boolean bool = this.isShuffleEnabled;
            this.autoPlayEnabled = bool != null ? bool.booleanValue() : false;
            Boolean bool2 = this.isMuted;
            this.loopEnabled = bool2 != null ? bool2.booleanValue() : false;
            String str4 = this.externalSubtitleUrl;
            this.activeExternalUrl = (str4 == null || TextUtilsKt.t0(str4)) ? null : str4;
            this.isLoadingSubtitles = true;
            applyTrackSelection();
            applyPendingState();
            this.cropHeight = null;
            this.lastStatus = null;
            this.isShuffleEnabled = null;
            this.isMuted = null;
            this.externalSubtitleUrl = null;
            return true;
        }
        return zSelectTrackOfType;
    }

    public final void releasePlayer() {
        if (this.disposed) {
            return;
        }
        // Cues are cleared first so stale subtitles do not stay on screen after playback stops.
        this.subtitleView.setCues(a71.q);
        this.cancelLiveSync();
        PlayerActionTask resmokeRunnable = this.liveEdgeRunnable;
        if (resmokeRunnable != null) {
            this.mainHandler.removeCallbacks(resmokeRunnable);
        }
        this.liveEdgeRunnable = null;
        this.cancelTimeout();
        this.closeAudioEffectSession();
        this.retryCount = 0;
        this.resetDisplayMode();
        this.displayAspectRatio = null;

        // The player is detached from the shared session before it is stopped.
        SessionHolder.INSTANCE.detach(this.player);
        this.player.stop();
        this.player.p();

        ew0 selector = this.trackSelector;
        if(selector != null){
            TrackParameters parameters = selector.h();

            TrackParametersBuilder builder = new TrackParametersBuilder(parameters);
            builder.R = false;
            TrackParameters newParams = new TrackParameters(builder);
            selector.p(newParams);
            // The player view is made visible again so the next load starts with it shown.
            this.playerView.setVisibility(View.VISIBLE);
            this.sendPlayerState();
        }
        else{
            IntrinsicsHelper.v0("trackSelector");
            throw null;
        }
    }

    public final void setSpatialAudio(boolean z) {
        int i;
        Float f;
        Float f2;
        this.isLive2 = z;
        for (int i2 = 1; i2 < 13; i2++) {
            MixMatrix mixMatrix = null;
            // Only channel counts above 2 are mixed down when enabled. Counts 1 and 2 always get
            // an identity matrix.
            if (z && i2 > 2) {
                int i3 = i2 * 2;
                float[] coeffs = new float[i3];
                for (i = 0; i < i2; i++) {
                    switch (i) {
                        case 0:
                            f2 = 1.0f;
                            f = 0.0f;
                            break;
                        case 1:
                            f2 = 0.0f;
                            f = 1.0f;
                            break;
                        case 2:
                            f2 = 0.7071068f;
                            f = 0.7071068f;
                            break;
                        case 3:
                            f2 = 0.0f;
                            f = 0.0f;
                            break;
                        case 4:
                            f2 = 0.7071068f;
                            f = 0.0f;
                            break;
                        case 5:
                            f2 = 0.0f;
                            f = 0.7071068f;
                            break;
                        case 6:
                            f2 = 0.7071068f;
                            f = 0.0f;
                            break;
                        case 7:
                            f2 = 0.0f;
                            f = 0.7071068f;
                            break;
                        default:
                            f2 = 0.7071068f;
                            f = 0.7071068f;
                            break;
                    }
                    // Coefficients are stored per input channel as a pair for outputs 0 and 1.
                    // 0.7071068 is about 1/√2, so a channel sent to both outputs keeps the sum of
                    // squared gains at 1. For 3 channels the result is [1,0, 0,1,
                    // 0.7071068,0.7071068].
                    coeffs[(i * 2)] = f2;
                    coeffs[(i * 2) + 1] = f;
                }
                mixMatrix = new MixMatrix(i2, 2, coeffs);
            } else {
                // Identity matrix in row-major order. For 3 channels the result is [1,0,0, 0,1,0,
                // 0,0,1].
                float[] fArr = new float[i2 * i2];
                for (i = 0; i < i2; i++) {
                    fArr[(i * i2) + i] = 1.0f;
                }
                mixMatrix = new MixMatrix(i2, i2, fArr);
            }
            // A failure for one channel count is ignored, so the remaining counts still get
            // registered.
            try {
                this.audioCapabilities.i_2.put(mixMatrix.a, mixMatrix);
            } catch (Throwable unused) {
            }
        }
    }

    public final void removeTextOverlay() {
        SecondaryOverlay secondaryOverlay = this.overlayView;
        if (secondaryOverlay != null) {
            this.subtitleView.removeView(secondaryOverlay);
            // The overlay is marked detached before it is cancelled. overlayView is cleared even
            // if no overlay was attached.
            secondaryOverlay.detached = true;
            secondaryOverlay.cancel();
        }
        this.overlayView = null;
    }

    public final boolean selectTrack(int position, TrackChoice choice) {
        // While live edge state exists, text track choice belongs to the live sync, so manual text
        // selection is refused.
        if (position == 3 && this.liveEdgeState != null) {
            return false;
        }
        try {
            SelectionOverride selectionOverride = new SelectionOverride(choice.group, IntrinsicsHelper.T(choice.trackIndex));
            ew0 selector = this.trackSelector;
            if(selector == null){
                IntrinsicsHelper.v0("trackSelector");
                throw null;
            }
            TrackParameters trackParameters = selector.h();

            TrackParametersBuilder builder = new TrackParametersBuilder(trackParameters);
            builder.l(position, false);
            builder.h(position);
            // The override is keyed by track group, so it replaces any earlier override for the
            // same group.
            builder.H.put(selectionOverride.a, selectionOverride);
            TrackParameters newTrackParameters = new TrackParameters(builder);
            selector.o(newTrackParameters);
            this.sendTracksChanged();
            this.sendPlayerState();
            return true;
        }
        catch (Throwable th) {
            this.sendTracksChanged();
            this.sendPlayerState();
            return false;
        }
    }

    public final void putSourceParams(KeyValuePair... paramsObj) {
        Map managedSourceParamsCopy = this.creationParams;
        if(managedSourceParamsCopy == null){
            return;
        }
        // Updates are copy-on-write. Later pairs with the same key win, null values are stored
        // as-is, and nothing happens before any parameters exist.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(managedSourceParamsCopy);
        int length = paramsObj.length;
        int i = 0;

        while (i < length) {
            KeyValuePair pair = paramsObj[i];
            String param = (String) pair.q;
            Object obj = pair.r;
            linkedHashMap2.put(param, obj);
            i++;
        }
        this.creationParams = linkedHashMap2;
    }

    public final void applyTrackSelection() {
        boolean isAudio = IntrinsicsHelper.d(this.mediaType, "audio");
        boolean subtitleToggle = this.autoPlayEnabled;

        if (!subtitleToggle) {
            if (this.activeExternalUrl != null) {
                String localSubtitleUrl = this.activeExternalUrl;
                // && binds tighter than ||, and the URL is non-null here. The toggle is off only
                // when t0 holds for the URL and no external subtitles are loaded.
                if (localSubtitleUrl == null || TextUtilsKt.t0(localSubtitleUrl) && externalSubtitles.isEmpty()) {
                    subtitleToggle = false;
                }
                else {
                    subtitleToggle = true;
                }
            } else if (this.externalSubtitles.isEmpty()) {
                subtitleToggle = false;
            } else {
                subtitleToggle = true;
            }
        }
        else {
            subtitleToggle = true;
        }

        boolean direct = false;
        // Direct playback is allowed only for non-audio media with no subtitles wanted, tunneling
        // not disabled, no custom renderer, and no active subtitle listener.
        if (!isAudio && !subtitleToggle && !this.tunnelingDisabled && !this.hasCustomRenderer) {
            SubtitleEventListener subtitleEventListener = this.eventListener2;

            if(subtitleEventListener == null || subtitleEventListener.disabled){
                direct = true;
            }
        }
        this.directPlayback = direct;

        boolean b = isAudio && !this.disableVideoTrack && !this.hdrEnabled;
        ew0 select = this.trackSelector;
        if(select == null){
            IntrinsicsHelper.v0("trackSelector");
            throw null;
        }

        TrackParameters params = select.h();

        TrackParametersBuilder builder = new TrackParametersBuilder(params);
        TrackSelectionConfig trackSelectionConfig = TrackSelectionConfig.d;

        TrackSelectionConfigBuilder tConfigBuilder = new TrackSelectionConfigBuilder();
        tConfigBuilder.b = trackSelectionConfig.b;
        tConfigBuilder.a = b?1:0;
        tConfigBuilder.c = true;

        builder.w = new TrackSelectionConfig(tConfigBuilder);
        builder.R = true;
        String preferredAudioLanguage = this.preferredAudioLanguage;
        if(preferredAudioLanguage == null){
            // An empty array clears any earlier language preference.
            builder.j(new String[0]);
        }
        else{
            builder.j(new String[]{preferredAudioLanguage});
        }
        String preferredTextLanguage = this.preferredTextLanguage;
        if(preferredTextLanguage == null){
            builder.k(new String[0]);
        }
        else{
            builder.k(new String[]{preferredTextLanguage});
        }

        builder.D = this.allowAdaptive;
        builder.P = this.directPlayback;

        boolean subtitleDisabled;
        // Text stays disabled until subtitles are requested. After that, only a live sync that
        // disabled text keeps it off.
        if (this.isLoadingSubtitles) {
            LiveEdgeInfo LiveEdgeInfo = this.liveEdgeState;
            subtitleDisabled = LiveEdgeInfo != null && LiveEdgeInfo.textDisabled;
        } else {
            subtitleDisabled = true;
        }

        builder.l(3, subtitleDisabled);
        ew0 trackSelector2 = this.trackSelector;
        if(trackSelector2 != null){
            TrackParameters newParams = new TrackParameters(builder);
            trackSelector2.p(newParams);
        }
        else{
            IntrinsicsHelper.v0("trackSelector");
            throw null;
        }
    }

    public final void resetDisplayMode() {
        this.cleanupDisplayListeners();
        this.resetFrameRate();
        this.durationMs = 0L;
        this.autoPlay = false;
        // Only the view on the "main" channel owns the activity window's display mode.
        if (this.channelName.equals("main")) {
            Activity activity = this.findActivity();
            if(activity != null){
                Window window = activity.getWindow();
                if(window != null){
                    int i = 0;
                    Integer preferredDisplayModeId = this.preferredDisplayModeId;
                    if(preferredDisplayModeId != null){
                        i = preferredDisplayModeId;
                    }

                    WindowManager.LayoutParams params = window.getAttributes();
                    // The window is written only when its mode differs or an override was
                    // recorded, which avoids redundant attribute updates. A value of 0 means no
                    // preferred mode.
                    if(params.preferredDisplayModeId != i || this.displayModeId != null){
                        WindowManager.LayoutParams params2 = window.getAttributes();
                        params2.preferredDisplayModeId = i;
                        window.setAttributes(params2);
                        this.displayModeId = null;
                    }
                }
            }
        }
    }

    public final void applyVideoLayout() {
        FrameLayout.LayoutParams subtitleLayoutParams;
        KeyValuePair pair;
        ViewGroup.LayoutParams videoLayoutParams = this.playerView2.getLayoutParams();
        FrameLayout.LayoutParams videoLayoutParams2 = null;
        if(videoLayoutParams instanceof FrameLayout.LayoutParams){
            videoLayoutParams2 = (FrameLayout.LayoutParams) videoLayoutParams;
        }
        if(videoLayoutParams2 == null){
            videoLayoutParams2 = new FrameLayout.LayoutParams(-1, -1, 17);
        }

        ViewGroup.LayoutParams layoutParams2 = this.subtitleView.getLayoutParams();
        if(layoutParams2 instanceof FrameLayout.LayoutParams){
            subtitleLayoutParams = (FrameLayout.LayoutParams) layoutParams2;
        }
        else{
            subtitleLayoutParams = null;
        }

        if(subtitleLayoutParams == null){
            subtitleLayoutParams = new FrameLayout.LayoutParams(-1, -1, 17);
        }

        if(this.resizeMode == ScaleMode.STRETCH){
            updateVideoLayout(this, videoLayoutParams2, subtitleLayoutParams, -1, -1);
            return;
        }

        LayoutContainer container = this.containerView;
        int w = container.getWidth();
        int h = container.getHeight();

        // Width is scaled by the pixel aspect ratio so that non-square pixels are laid out at
        // display shape. An unmeasured container or an unknown video size falls back to filling
        // the parent.
        float resizedWidth = this.videoWidth * this.pixelAspectRatio;
        float resizedHeight = this.videoHeight;
        if(w <= 0 || h <= 0 || resizedWidth <= 0.0f || resizedHeight <= 0.0f){
            updateVideoLayout(this, videoLayoutParams2, subtitleLayoutParams, -1, -1);
            return;
        }

        CropRect crop = this.cropRect;
        if(crop != null && crop.width > 0 && crop.height > 0){
            float cropLeftDp = crop.left * this.pixelAspectRatio;
            float cropTopDp = crop.top;
            float cropWidthDp = crop.width * this.pixelAspectRatio;
            float cropHeightDp = crop.height;
            boolean isFill = this.resizeMode == ScaleMode.ZOOM_TO_FILL;
            VideoRect rect;

            if (w > 0 && h > 0 && !(resizedWidth <= 0.0f) && !(resizedHeight <= 0.0f) && !(cropWidthDp <= 0.0f) && !(cropHeightDp <= 0.0f)) {
                float viewWidthF = (float) w;
                float viewHeightF = (float) h;
                float widthRatio = viewWidthF / viewHeightF;
                float cropRatio = cropWidthDp / cropHeightDp;

                // Fill picks the larger fit, so the crop covers the view and any overflow is cut
                // off. Otherwise the crop fits inside the view and leaves bars.
                if (isFill) {
                    if (widthRatio > cropRatio) {
                        pair = new KeyValuePair(viewWidthF, viewWidthF / cropRatio);
                    } else {
                        pair = new KeyValuePair(cropRatio * viewHeightF, viewHeightF);
                    }
                } else {
                    if (widthRatio > cropRatio) {
                        pair = new KeyValuePair(cropRatio * viewHeightF, viewHeightF);
                    } else {
                        pair = new KeyValuePair(viewWidthF, viewWidthF / cropRatio);
                    }
                }

                float fittedWidth = ((Number) pair.q).floatValue();
                float fittedHeight = ((Number) pair.r).floatValue();
                float zoomScale = fittedWidth / cropWidthDp;

                int width = MathUtils.O(resizedWidth * zoomScale);
                if (width < 1) width = 1;

                int height = MathUtils.O(resizedHeight * zoomScale);
                if (height < 1) height = 1;

                // The offsets shift the scaled video so the crop's top-left corner lands on the
                // centred fitted box. Example: view 1920x1080, video 1920x1080 at pixel aspect 1,
                // crop 960x540 at (480,270). The ratios match, so the box is 1920x1080, zoom is 2,
                // the video becomes 3840x2160, left is -960 and top is -540.
                int videoLeftOffset = MathUtils.O(((viewWidthF - fittedWidth) / 2.0f) - (cropLeftDp * zoomScale));
                int videoTopOffset = MathUtils.O(((viewHeightF - fittedHeight) / 2.0f) - (cropTopDp * zoomScale));

                rect = new VideoRect(width, height, videoLeftOffset, videoTopOffset);
            }
            else{
                int finalWidth = w < 1 ? 1 : w;
                int finalHeight = h < 1 ? 1 : h;

                rect = new VideoRect(finalWidth, finalHeight, 0, 0);
            }

            View view = this.playerView2;
            int w2 = rect.width;
            int h2 = rect.height;
            int left = rect.left;
            int top = rect.top;

            // 8388659 is Gravity.TOP | Gravity.START, so left and top act as margins from the
            // top-left corner.
            applyLayoutParams(view, videoLayoutParams2, w2, h2, 8388659, left, top);

            // Subtitles follow the video rectangle only when SSA subtitles are present, so their
            // positioning matches the frame. Other subtitles use the whole container, centred.
            if(hasSsaSubtitles()) {
                applyLayoutParams(subtitleView, subtitleLayoutParams, w2, h2, 8388659, left, top);
            } else{
                applyLayoutParams(subtitleView, subtitleLayoutParams, -1, -1, 17, 0, 0);
            }
            return;
        }

        float viewWidth_1 = w;
        float viewHeight_1 = h;
        float viewAspect = viewWidth_1 / viewHeight_1;
        float videoAspect = resizedWidth / resizedHeight;

        ScaleMode mode = this.resizeMode;
        KeyValuePair pair3;
        int ordinal = mode.ordinal();
        // Ordinal 0 fits the video inside the view, ordinal 1 covers the view, and ordinal 2
        // matches the parent on both axes. Example: for a 1920x1080 view and a 1440x1080 video,
        // ordinal 0 gives 1440x1080 and ordinal 1 gives 1920x1440.
        if(ordinal == 0){
            if(viewAspect > videoAspect){
                pair3 = new KeyValuePair(MathUtils.O(viewHeight_1 * videoAspect), h);
            } else{
                pair3 = new KeyValuePair(w, MathUtils.O(viewWidth_1 / videoAspect));
            }
        } else if(ordinal == 1){
            if(viewAspect > videoAspect){
                pair3 = new KeyValuePair(w, MathUtils.O(viewWidth_1 / videoAspect));
            } else{
                pair3 = new KeyValuePair(MathUtils.O(viewHeight_1 * videoAspect), h);
            }
        } else if(ordinal == 2){
            pair3 = new KeyValuePair(-1, -1);
        } else{
            Fail.e();
            return;
        }

        int width3;
        int height2;
        int width4 = ((Number) pair3.q).intValue();
        // Sizes are raised to at least 1, because 0 or a negative value would be taken as a
        // LayoutParams constant such as MATCH_PARENT (-1).
        if(width4 < 1){
            width3 = 1;
        }
        else{
            width3 = width4;
        }
        height2 = ((Number) pair3.r).intValue();
        if(height2 < 1){
            height2 = 1;
        }
        updateVideoLayout(this, videoLayoutParams2, subtitleLayoutParams, width3, height2);
        return;
    }

    public final void reloadFromStart() {
        // Acts only after a release. Reloading resumes at the last saved position, paused, using a
        // copy of the stored creation parameters.
        if(!this.released) {
            return;
        }
        onReattach();

        Map managedSourceParamsCopy = this.creationParams;
        if(managedSourceParamsCopy == null){
            return;
        }

        LinkedHashMap linkedMap = new LinkedHashMap(managedSourceParamsCopy);
        linkedMap.put("startPositionMs", this.lastPosition);
        linkedMap.put("autoPlay", false);
        loadMedia(linkedMap);

        return;
    }

    public final void resumeLiveEdge() {
        if (this.released) {
            return;
        }
        PlaybackWindow longValue = this.currentWindow();

        boolean z = true;
        if(longValue == null || !longValue.h){
            z = false;
        }

        gb1 exoPlayerImpl = this.player;
        if(z){
            exoPlayerImpl.A();
            this.player.b();
        }
        else{
            this.seekTo(exoPlayerImpl.J0(), true);
        }

        this.player.Q(true);
        Log.w("LandetecLive", "resumeLiveEdge seekedToEdge=" + z);

        Handler handler = ChannelHolder.mainHandler;
        KeyValuePair pair = new KeyValuePair("event", "liveEdgeResumed");
        KeyValuePair pair2 = new KeyValuePair("seekedToEdge", z);
        Map params = MapUtilsKt.j0(pair, pair2);

        Map params_1 = this.buildLiveStatus();
        // The live status is added after the event fields, so its keys win on any collision.
        AbstractMap linkedMap = new LinkedHashMap(params);
        linkedMap.putAll(params_1);
        ChannelHolder.emit(linkedMap);
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        onMethodCall2(call, result);
    }

    public final void startLiveSync() {
        LiveEdgeInfo liveEdgeInfo = this.liveEdgeState;
        if(liveEdgeInfo == null || this.disposed || this.released || this.deferredRunnable != null){
            return;
        }

        if(!liveEdgeInfo.syncStarted){
            if(!liveEdgeInfo.textDisabled){
                liveEdgeInfo.textDisabled = true;
                ew0 localTrackSelector = this.trackSelector;
                if(localTrackSelector == null){
                    IntrinsicsHelper.v0("trackSelector");
                    throw null;
                }

                TrackParameters parameters2 = localTrackSelector.h();

                TrackParametersBuilder builder2 = new TrackParametersBuilder(parameters2);
                builder2.l(3, true);
                TrackParameters parameters = new TrackParameters(builder2);
                localTrackSelector.o(parameters);
            }
            // textDisabled is always true by this point, so only the player's track check decides
            // whether the sync starts. When that check fails, syncStarted stays false and a later
            // call tries again.
            if(!liveEdgeInfo.textDisabled || !this.player.a0().a(3)){
                gb1 exoPlayerImpl = this.player;
                LiveEdgeTracker liveEdgeTracker2 = this.liveEdgeTracker;
                if(liveEdgeTracker2 == null){
                    return;
                }

                List externalSubtitles2 = this.externalSubtitles2;
                // The offset is stored in seconds. For example, 5 becomes 5000 ms.
                long offsetDelayMs = this.liveOffsetSeconds * 1000L;

                // syncStarted is set before posting so repeated calls cannot queue a second task.
                // If the post is refused, cancelLiveSync clears the live state and restores text
                // selection.
                liveEdgeInfo.syncStarted = true;
                // runs on the player's playback thread
                boolean posted = new Handler(exoPlayerImpl.l.z).post(new LiveSyncTask(this, liveEdgeInfo, liveEdgeTracker2, offsetDelayMs, externalSubtitles2, exoPlayerImpl));
                if(!posted){
                    cancelLiveSync();
                }
            }
        }
    }

    public final void cleanupDisplayListeners() {
        mediaSourceHolder = null;
        eventChannelSink = null;

        // Any queued display task is removed even when no listener is registered.
        this.mainHandler.removeCallbacks(this.context);
        if(this.displayListener == null){
            this.displayListener = null;
            return;
        }

        DisplayModeListener listener = this.displayListener;
        Object systemService2 = this.context2.getSystemService(DisplayManager.class);
        if(systemService2 instanceof DisplayManager){
            ((DisplayManager) systemService2).unregisterDisplayListener(listener);
        }
        this.displayListener = null;
    }

    public final void cancelLiveSync() {
        TrackSelectorHolder runnable = this.deferredRunnable;
        if(runnable != null){
            this.mainHandler.removeCallbacks(runnable);
        }

        this.deferredRunnable = null;
        LiveEdgeInfo edgeInfo = this.liveEdgeState;
        // The live state is cleared first so that selectTrack accepts text tracks again.
        this.liveEdgeState = null;

        // Text selection is restored only if this sync disabled it and the player is still live.
        // Text comes back on only when subtitles were requested.
        if(edgeInfo != null && edgeInfo.textDisabled){
            if (this.disposed || this.released) {
                return;
            }

            ew0 localTrackSelector = this.trackSelector;
            if(localTrackSelector == null){
                IntrinsicsHelper.v0("trackSelector");
                throw null;
            }

            TrackParameters localTrackParameters = localTrackSelector.h();

            TrackParametersBuilder cancelBuilder = new TrackParametersBuilder(localTrackParameters);
            cancelBuilder.l(3, !this.isLoadingSubtitles);

            TrackParameters cancelledParams = new TrackParameters(cancelBuilder);
            localTrackSelector.o(cancelledParams);
            return;
        }

        return;
    }

    public final boolean selectTrackByIndex(int num) {
        ArrayList tracks = this.getUnsupportedTracks();
        boolean flag100 = false;

        // The position is 1-based. 0, negative or out-of-range values return false without
        // touching the selection.
        if(num > 0 && num <= tracks.size()){
            TrackChoice choice = (TrackChoice) tracks.get(num - 1);

            if(choice.supported){
                flag100 = this.selectTrack(3, choice);
            }
        }
        return flag100;
    }

    public final void cancelTimeout() {
        PlayerActionTask hardGuarded = this.renderListener;

        if(hardGuarded != null){
            this.mainHandler.removeCallbacks(hardGuarded);
        }
        this.renderListener = null;
    }

    public final void setSecondarySubtitle(Map parseParams) {
        Object urlValue;
        String url;
        if (parseParams == null || (urlValue = parseParams.get("url")) == null || (url = urlValue.toString()) == null || TextUtilsKt.t0(url)) {
            url = null;
        }
        Object codecValue;
        String codec;
        if (parseParams != null && (codecValue = parseParams.get("codec")) != null) {
            codec = codecValue.toString();
        } else {
            codec = null;
        }
        // Storing the values in the creation parameters means a reload through reloadFromStart
        // keeps the secondary subtitle. A missing or blank URL is stored and passed as null.
        putSourceParams(new KeyValuePair("secondarySubtitleUrl", url), new KeyValuePair("secondarySubtitleCodec", codec));
        SubtitlePresenter presenter = this.secondarySubtitleOverlay;
        if (presenter == null) {
            IntrinsicsHelper.v0("secondarySubtitleOverlay");
            throw null;
        }
        presenter.setSource(url, codec);
    }

    public final void resetFrameRate() {
        // Surface.setFrameRate exists from API 30. A rate of 0 withdraws the earlier frame rate
        // vote. Only a valid SurfaceView surface is touched.
        if (Build.VERSION.SDK_INT >= 30) {
            View view = this.playerView2;
            boolean z = false;
            if (view instanceof SurfaceView) {
                z = true;
            }
            if(!z){
                view = null;
            }

            SurfaceView surfaceView = (SurfaceView) view;
            if(surfaceView != null){
                Surface surface = surfaceView.getHolder().getSurface();
                if(surface != null && surface.isValid()){
                    try {
                        surface.setFrameRate(0.0f, 0);
                    } catch (Throwable th) {
                        // suppressed
                    }
                }
            }
        }
    }

    public final boolean selectTrackOfType(int trackType, int index) {
        ArrayList tracks = this.getSupportedTracks(trackType);
        boolean flag2 = false;

        // The index is 1-based. Out-of-range values and unsupported tracks return false.
        if(index > 0 && index <= tracks.size()){
            TrackChoice choice = (TrackChoice) tracks.get(index - 1);

            if(choice.supported){
                flag2 = this.selectTrack(trackType, choice);
            }
        }
        return flag2;
    }

    public final void closeAudioEffectSession() {
        int i = this.audioSessionId;
        if (i == 0) {
            this.audioSessionId = 0;
            return;
        }
        // Ids of 0 or below have no open effect session. The id is zeroed on every path, so
        // repeated calls broadcast the close at most once.
        if (i <= 0) {
            this.audioSessionId = 0;
            return;
        }
        try {
            Context context = this.context2;
            Intent intent = new Intent("android.media.action.CLOSE_AUDIO_EFFECT_CONTROL_SESSION");
            intent.putExtra("android.media.extra.AUDIO_SESSION", i);
            intent.putExtra("android.media.extra.PACKAGE_NAME", context.getPackageName());
            context.sendBroadcast(intent);
        } catch (Throwable th) {
            // suppressed
        }
        this.audioSessionId = 0;
    }
}
