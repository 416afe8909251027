package unnamed;
import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class AudioRenderer implements PlatformView, MethodChannel.MethodCallHandler {
    public static final List audioOnlyMimeTypes;
    public static final Set fontExtensions;
    public static final List fallbackFontFiles;
    public static final List fallbackFontFamilies;
    public boolean released;
    public String containerFormat;
    public PlayerStateSnapshot stateSnapshot;
    public boolean subtitlesEnabled;
    public byte[] notoSansFontData;
    public SessionConnector sessionConnector;
    public boolean secondarySubtitlesEnabled;
    public boolean fontsLoaded;
    public SeekController seekController;
    public String activeExternalUrl;
    public TrackInfo currentTrackInfo;
    public boolean attached;
    public boolean attachedToView;
    public int playbackState;
    public Integer audioSessionId;
    public long durationMs;
    public int displayMode;
    public Integer audioTrackIndex;
    public long initSequence;
    public String mediaUrl;
    public Boolean requestedPassthrough;
    public boolean autoPlay;
    public Boolean requestedTunneling;
    public boolean autoPlayEnabled;
    public String passthroughType;
    public Integer closedCaptionTrackId;
    public VideoSizeInfo videoSize;
    public EventChannelSink eventChannelSink;
    public int itemIndex;
    public int lastPositionMs;
    public Float volumeBoostLevel;
    public String overrideFrameRate;
    public boolean isBuffering;
    public boolean disableVideoTrack;
    public int videoWidth;
    public int videoHeight;
    public SecondaryOverlay overlayView;
    public Integer displayModeId;
    public boolean disposed;
    public Integer cropHeight;
    public Float playbackSpeed;
    public boolean errorReported;
    public Float displayFrameRate;
    public int surfaceWidth;
    public int surfaceHeight;
    public boolean frameRateMatch;
    public boolean frameRateMatched;
    public boolean initialized;
    public boolean isMuted;
    public boolean isPrepared;
    public boolean isShuffleEnabled;
    public boolean loopEnabled;
    public long retryCount;
    public boolean skipSilence;
    public int retryAttempts;
    public boolean frameStats;
    public PlayerActionTask pendingAction;
    public boolean isPlaying;
    public boolean isSeeking;
    public boolean surfaceReady;
    public PlayerActionTask pendingHide;
    public ArrayList subtitleTrackMapping;
    public boolean firstFrameRendered;
    public boolean playWhenReady;
    public FontCache fontCache;
    public LoadControlConfig loadControl;
    public DeferredRunnable renderListener;
    public TrackSelectionState trackSelectionState;
    public RenderCallback renderCallback;
    public AudioFocusHelper audioFocusHelper;
    public boolean isLive;
    public volatile PlaybackSnapshot playbackSnapshot;
    public BandwidthEstimate bandwidthEstimate;
    public long liveOffsetSeconds;
    public String audioLanguage;
    public int droppedFrames;
    public String subtitleLanguage;
    public Map httpHeaders;
    public RetryPolicy retryPolicy;
    public String title;
    public long startPositionMs;
    public boolean pipMode;
    public long lastPositionUpdateMs;
    public final Context context;
    public final int viewId;
    public final String channelName;
    public final boolean isPrimary;
    public final Handler mainHandler;
    public final boolean isBackgroundPlayback;
    public View playerView;
    public final PlayerActionTask scheduledAction;
    public final View blackSurface;
    public final View bottomCover;
    public final CaptionView mainSubtitleView;
    public final LayoutContainer containerView;
    public final boolean isLowRamDevice;
    public final LazyValue playerHolder;
    public final EventTracker eventTracker;
    public final SupplierHolder analyticsStore;
    public boolean hdrOutput;
    public volatile FrameRateController doviCompatMode;
    public boolean allowExternalAudioEffects;
    public String frameRateMatchMode;
    public String passthroughVolume;
    public Set upscaleMode;
    public String qualityMode;
    public boolean downmixToStereo;
    public final AudioMixMatrices audioCapabilities;
    public final PlaybackStats playbackStats;
    public final SessionManager2 audioDeviceCallback;
    public Map extraParams;
    public SubtitleRendererMode subtitleRendererMode;
    public SubtitleRendererMode secondarySubtitleOverlay;
    public ResizeMode resizeMode;
    public float pixelAspectRatio;
    public String mediaType;
    public boolean tunnelingDisabled;
    public List externalSubtitles;
    public boolean applyEmbeddedStyles;
    public boolean applyEmbeddedFontSizes;
    public final RetryCallback sessionKey;
    public final ArrayList audioTrackMapping;
    public final PlayerViewListener eventListener;
    public final AudioEventListener analyticsListener;
    public PlayerEngine player;
    public final SubtitlePresenter subtitleView;

    static {
        // audioOnlyMimeTypes holds exactly one format: CEA-608 with selectionFlags 1.
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.sampleMimeType = MimeTypeUtils.normalizeMimeType("application/cea-608");
        builder.selectionFlags = 1;
        audioOnlyMimeTypes = CoreUtils.listOf(new TrackFormat(builder));
        // Lowercase extensions without the dot.
        fontExtensions = ArrayUtils.toSet(new String[]{"ttf", "otf", "ttc"});
        fallbackFontFiles = CoreUtils.listOfAll(new String[]{
                "NotoSansCJK-Regular.ttc",
                "NotoSerifCJK-Regular.ttc",
                "DroidSansFallbackFull.ttf",
                "DroidSansFallback.ttf"});
        fallbackFontFamilies = CoreUtils.listOfAll(new String[]{
                "NotoNaskhArabic", "NotoSansArabic", "NotoSansDevanagari",
                "NotoSansBengali", "NotoSansTamil", "NotoSansTelugu",
                "NotoSansKannada", "NotoSansMalayalam", "NotoSansGujarati",
                "NotoSansGurmukhi", "NotoSansOriya", "NotoSansSinhala",
                "NotoSansThai", "NotoSansLao", "NotoSansKhmer",
                "NotoSansMyanmar", "NotoSansHebrew", "NotoSansGeorgian",
                "NotoSansArmenian", "NotoSansEthiopic", "NotoSansSymbols",
                "NotoSansSymbols2", "NotoSansMath", "NotoMusic"});
    }

    // Bits of sessionId mark the parameters that were left at their defaults.
    public AudioRenderer(Context context, int renderViewId, String channelName, int sessionId) {
        boolean isPrimary;
        if ((sessionId & 2) != 0) {
            renderViewId = -1;
        }
        if ((sessionId & 8) != 0) {
            isPrimary = false;
        } else {
            isPrimary = true;
        }
        if ((sessionId & 4) != 0) {
            channelName = "main";
        }
        this.context = context;
        this.viewId = renderViewId;
        this.channelName = channelName;
        this.isPrimary = isPrimary;
        // Bound to the main looper whatever thread constructs this renderer.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.isBackgroundPlayback = true;
        SurfaceView surfaceView = new SurfaceView(context);
        // Places this SurfaceView's surface above other media surfaces in the same window.
        surfaceView.setZOrderMediaOverlay(true);
        this.playerView = surfaceView;
        this.scheduledAction = new PlayerActionTask(this, 2);
        final View blackSurface = new View(context);
        blackSurface.setBackgroundColor(-16777216);
        this.blackSurface = blackSurface;
        final View bottomCover = new View(context);
        bottomCover.setBackgroundColor(-16777216);
        this.bottomCover = bottomCover;
        this.mainSubtitleView = new CaptionView(context);
        CaptionView secondarySubtitleView = new CaptionView(context);
        LayoutContainer container = new LayoutContainer(this, context);
        container.setBackgroundColor(-16777216);
        container.setClipChildren(true);
        container.setClipToPadding(true);
        // Only the "main" channel keeps the screen on while attached.
        container.setKeepScreenOn(this.channelName.equals("main"));
        // Fills the container and centres the player view.
        FrameLayout.LayoutParams centeredParams = new FrameLayout.LayoutParams(-1, -1, 17);
        FrameLayout.LayoutParams subtitleParams = new FrameLayout.LayoutParams(-1, -1);
        // FrameLayout draws later children on top. The black surface covers the player and the
        // bottom cover, and both subtitle views sit above all three, so moving these lines changes
        // what is visible.
        container.addView(this.playerView, centeredParams);
        container.addView(this.bottomCover);
        container.addView(this.blackSurface, new FrameLayout.LayoutParams(-1, -1));
        container.addView(this.mainSubtitleView, subtitleParams);
        container.addView(secondarySubtitleView, new FrameLayout.LayoutParams(-1, -1));
        container.addOnAttachStateChangeListener(new AttachStateListener(3, this));
        this.containerView = container;
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        // Treated as not low-RAM when ActivityManager is unavailable.
        this.isLowRamDevice = activityManager != null && activityManager.isLowRamDevice();
        PlayerFunction playerFactory = new PlayerFunction(this, 0);
        this.playerHolder = new LazyValue(playerFactory);
        this.eventTracker = new EventTracker();
        this.analyticsStore = new SupplierHolder(17, false);
        // These settings are copied from ChannelHolder once, here. Later changes to those static
        // fields do not reach this instance unless they are assigned again. upscaleMode shares the
        // same Set object.
        this.hdrOutput = ChannelHolder.hdrOutput;
        this.doviCompatMode = FrameRateControllerCompanion.fromString(ChannelHolder.doviCompatModeName);
        this.allowExternalAudioEffects = ChannelHolder.allowExternalAudioEffects;
        this.frameRateMatchMode = ChannelHolder.frameRateMatchMode;
        this.passthroughVolume = ChannelHolder.passthroughVolume;
        this.upscaleMode = ChannelHolder.upscaleMode;
        this.qualityMode = ChannelHolder.qualityMode;
        this.downmixToStereo = ChannelHolder.downmixToStereo;
        this.audioCapabilities = new AudioMixMatrices();
        this.playbackStats = new PlaybackStats();
        this.audioDeviceCallback = new SessionManager2(2, this);
        // Starts as a shared empty map, not null.
        this.extraParams = EmptyMapHolder.INSTANCE;
        this.subtitleRendererMode = SubtitleRendererMode.NATIVE;
        this.secondarySubtitleOverlay = SubtitleRendererMode.NATIVE;
        this.resizeMode = ResizeMode.FIT;
        this.pixelAspectRatio = 1.0f;
        // A primary renderer reports "audio", a non-primary one "video".
        this.mediaType = isPrimary ? "audio" : "video";
        this.tunnelingDisabled = ChannelHolder.tunnelingDisabled;
        // Starts as a shared empty list, not null.
        this.externalSubtitles = EmptyListHolder.INSTANCE;
        this.applyEmbeddedStyles = true;
        this.applyEmbeddedFontSizes = true;
        this.sessionKey = new RetryCallback(this, 0);
        this.audioTrackMapping = new ArrayList<>();
        this.eventListener = new PlayerViewListener(this);
        this.analyticsListener = new AudioEventListener(this);
        // createPlayer runs before subtitleView is assigned, so subtitleView is still null while
        // it runs. configurePlayer runs only after subtitleView is set.
        this.player = createPlayer();
        this.subtitleView = new SubtitlePresenter(secondarySubtitleView,
                new PlayerFunction(this, 1),
                this.mainHandler,
                new PlayerFunction(this, 2),
                new SubtitleOption(13),
                new RetryCallback(this, 1));
        configurePlayer();
        container.addOnLayoutChangeListener(new LayoutChangeListener(0, this));
        applySettings();
        // Only non-primary renderers start position updates, register under their view id (when it
        // is 0 or more) and post their start task to the shared handler. A primary renderer does
        // none of this.
        if (!isPrimary) {
            startPositionUpdates();
            if (renderViewId >= 0) {
                ChannelHolder.activeViews.put(renderViewId, this);
            }

            ChannelHolder.mainHandler.post(new PlayerActionTask(this, 0));
        }

        // Device changes are delivered on the main looper. Without an AudioManager, no callback is
        // registered.
        AudioManager am = context.getSystemService(AudioManager.class);
        if (am != null) {
            am.registerAudioDeviceCallback(this.audioDeviceCallback, this.mainHandler);
        }
    }

    /**
     * Follows the cause chain for at most six throwables, which also bounds a chain that loops
     * back on itself. Each entry is "SimpleName: message at Class.method:line", using the first
     * frame in the app or media3 packages. Entries are joined newest first with " <- ". For
     * example: "PlayerError: failed at Foo.run:12 <- IOException: timeout".
     */
    public static String describeThrowable(PlayerError throwable) {
        List<String> frames = new ArrayList<>();
        Throwable current = throwable;
        for (int i = 0; current != null && i < 6; i++) {
            Throwable error = current;
            StackTraceElement[] stackTrace = error.getStackTrace();
            StackTraceElement[] elements = stackTrace;
            StackTraceElement stackTraceElement = null;
            int index = 0;
            int length = elements.length;
            // First frame that belongs to the app or to media3
            while (true) {
                if (index >= length) {
                    break;
                }
                StackTraceElement element = elements[index];
                index++;
                if (AppUtilsPackageManager.startsWith(element.getClassName(), "org.landetec", false) || AppUtilsPackageManager.startsWith(element.getClassName(), "androidx.media3", false)) {
                    stackTraceElement = element;
                    break;
                }
            }
            StringBuilder sb = new StringBuilder();
            sb.append(error.getClass().getSimpleName());
            String message = error.getMessage();
            // A null message leaves out the ": " part entirely.
            if (message != null) {
                sb.append(": ");
                sb.append(message);
            }
            // When no frame matches those packages, the entry has no location suffix.
            if (stackTraceElement != null) {
                sb.append(" at ");
                String className = stackTraceElement.getClassName();
                // Keeps only the text after the last '.'. A class name with no '.' is used whole.
                sb.append(StringHelpers.substringAfterLast('.', className, className));
                sb.append('.');
                sb.append(stackTraceElement.getMethodName());
                sb.append(':');
                sb.append(stackTraceElement.getLineNumber());
            }
            frames.add(sb.toString());
            current = error.getCause();
        }
        return IterableUtils.joinToString(frames, " <- ", null, null, null, 62);
    }

    /**
     * Bits 16, 32 and 64 of defaults null out the width, the height and the mode list. Those keys
     * are still sent, just with null values.
     */
    public static void reportFrameRateChange(AudioRenderer audioRenderer, float detectedFrameRate, Float appliedFrameRate, Integer displayModeId, boolean lastSeekCompleted, Integer physicalWidth, Integer physicalHeight, List supportedModes, int defaults) {
        if ((defaults & 16) != 0) {
            physicalWidth = null;
        }
        if ((defaults & 32) != 0) {
            physicalHeight = null;
        }
        if ((defaults & 64) != 0) {
            supportedModes = null;
        }
        ChannelHolder.sendEvent(MapUtils.mapOf(new KeyValuePair[]{
                new KeyValuePair("event", "frameRate"),
                new KeyValuePair("detectedFrameRate", (double) detectedFrameRate),
                new KeyValuePair("appliedFrameRate", appliedFrameRate != null ? Double.valueOf(appliedFrameRate.floatValue()) : null),
                new KeyValuePair("appliedDisplayModeId", displayModeId),
                new KeyValuePair("enabled", lastSeekCompleted),
                new KeyValuePair("behavior", audioRenderer.frameRateMatchMode),
                new KeyValuePair("appliedWidth", physicalWidth),
                new KeyValuePair("appliedHeight", physicalHeight),
                new KeyValuePair("supportedModes", supportedModes)}));
    }

    public static String guessMimeType(String url, String container, String detectedMime) {
        // The detected type is only used to check whether it equals "audio" after trimming and
        // lowercasing. For example, " Audio " counts as "audio".
        String mime = detectedMime;
        if (mime != null) {
            CharSequence trimmed = StringHelpers.trim(mime);
            if (trimmed != null) {
                mime = trimmed.toString().toLowerCase(Locale.ROOT);
            } else {
                mime = null;
            }
        }
        String lowerUrl = url.toLowerCase(Locale.ROOT);
        if (AppUtilsPackageManager.startsWith(lowerUrl, "rtsp://", false)) {
            return "application/x-rtsp";
        }
        if (StringHelpers.endsWith(lowerUrl, ".m3u8")) {
            return "application/x-mpegURL";
        }
        if (StringHelpers.endsWith(lowerUrl, ".mpd")) {
            return "application/dash+xml";
        }
        if (StringHelpers.endsWith(lowerUrl, ".ism") || StringHelpers.endsWith(lowerUrl, ".isml")) {
            return "application/vnd.ms-sstr+xml";
        }
        List formatHints;
        if (container != null) {
            // Hints can be separated by comma, semicolon, pipe or space. Pieces that are empty
            // after trimming are dropped.
            Iterable parts = StringHelpers.split(container, new char[]{',', ';', '|', ' '}, 0, 6);
            ArrayList<String> result = new ArrayList<>();
            formatHints = result;
            for (String part : (Iterable<String>) parts) {
                String it = StringHelpers.trim(part).toString().toLowerCase(Locale.ROOT);
                if (it.length() <= 0) {
                    it = null;
                }
                if (it != null) {
                    result.add(it);
                }
            }
        } else {
            formatHints = EmptyListHolder.INSTANCE;
        }
        // Container hints are checked before the URL's extension: streaming formats, then audio, then video
        for (Object element : formatHints) {
            String hint = (String) element;
            String mimeType = null;
            switch (hint) {
                case "mpd":
                case "dash":
                    mimeType = "application/dash+xml";
                    break;
                case "m3u8":
                case "hls":
                    mimeType = "application/x-mpegURL";
                    break;
                case "ss":
                case "ism":
                case "smoothstreaming":
                    mimeType = "application/vnd.ms-sstr+xml";
                    break;
                case "rtsp":
                    mimeType = "application/x-rtsp";
                    break;
                default:
                    break;
            }
            if (mimeType != null) {
                return mimeType;
            }
            String audioMimeType;
            switch (hint) {
                case "aac":
                case "m4a":
                case "m4b":
                    audioMimeType = "audio/mp4a-latm";
                    break;
                case "mp4":
                    // An "mp4" hint means AAC audio only when the detected type is "audio".
                    // Otherwise it falls through to the video table and becomes "video/mp4".
                    audioMimeType = CoreUtils.areEqual(mime, "audio") ? "audio/mp4a-latm" : null;
                    break;
                case "ac3":
                    audioMimeType = "audio/ac3";
                    break;
                case "dts":
                    audioMimeType = "audio/vnd.dts";
                    break;
                case "mka":
                case "matroska":
                    audioMimeType = "audio/x-matroska";
                    break;
                case "mp3":
                    audioMimeType = "audio/mpeg";
                    break;
                case "oga":
                case "ogg":
                    audioMimeType = "audio/ogg";
                    break;
                case "wav":
                case "wave":
                    audioMimeType = "audio/wav";
                    break;
                case "wma":
                    audioMimeType = "audio/x-ms-wma";
                    break;
                case "alac":
                    audioMimeType = "audio/alac";
                    break;
                case "eac3":
                    audioMimeType = "audio/eac3";
                    break;
                case "flac":
                    audioMimeType = "audio/flac";
                    break;
                case "opus":
                    audioMimeType = "audio/opus";
                    break;
                default:
                    audioMimeType = null;
                    break;
            }
            if (audioMimeType != null) {
                return audioMimeType;
            }
            String videoMimeType;
            // When the detected type is "audio", video hints are ignored and the loop moves on to
            // the next hint.
            if (!CoreUtils.areEqual(mime, "audio")) {
                switch (hint) {
                    case "ps":
                    case "mp2p":
                        videoMimeType = "video/mp2p";
                        break;
                    case "ts":
                    case "mts":
                    case "m2ts":
                        videoMimeType = "video/mp2t";
                        break;
                    case "avi":
                        videoMimeType = "video/x-msvideo";
                        break;
                    case "flv":
                        videoMimeType = "video/x-flv";
                        break;
                    case "m4v":
                    case "mp4":
                        videoMimeType = "video/mp4";
                        break;
                    case "mkv":
                    case "matroska":
                        videoMimeType = "video/x-matroska";
                        break;
                    case "mov":
                        videoMimeType = "video/quicktime";
                        break;
                    case "mpg":
                    case "mpeg":
                        videoMimeType = "video/mpeg";
                        break;
                    case "ogv":
                        videoMimeType = "video/ogg";
                        break;
                    case "webm":
                        videoMimeType = "video/webm";
                        break;
                    default:
                        videoMimeType = null;
                        break;
                }
            } else {
                videoMimeType = null;
            }
            if (videoMimeType != null) {
                return videoMimeType;
            }
        }
        if (StringHelpers.endsWith(lowerUrl, ".mkv")) {
            return "video/x-matroska";
        }
        if (StringHelpers.endsWith(lowerUrl, ".webm")) {
            return "video/webm";
        }
        if (StringHelpers.endsWith(lowerUrl, ".mov")) {
            return "video/quicktime";
        }
        if (StringHelpers.endsWith(lowerUrl, ".mp4") || StringHelpers.endsWith(lowerUrl, ".m4v")) {
            return "video/mp4";
        }
        if (StringHelpers.endsWith(lowerUrl, ".avi")) {
            return "video/x-msvideo";
        }
        if (StringHelpers.endsWith(lowerUrl, ".flv")) {
            return "video/x-flv";
        }
        if (StringHelpers.endsWith(lowerUrl, ".ts") || StringHelpers.endsWith(lowerUrl, ".m2ts") || StringHelpers.endsWith(lowerUrl, ".mts")) {
            return "video/mp2t";
        }
        if (StringHelpers.endsWith(lowerUrl, ".mpg") || StringHelpers.endsWith(lowerUrl, ".mpeg")) {
            return "video/mpeg";
        }
        if (StringHelpers.endsWith(lowerUrl, ".ogv")) {
            return "video/ogg";
        }
        if (StringHelpers.endsWith(lowerUrl, ".flac")) {
            return "audio/flac";
        }
        if (StringHelpers.endsWith(lowerUrl, ".mp3")) {
            return "audio/mpeg";
        }
        if (StringHelpers.endsWith(lowerUrl, ".m4a") || StringHelpers.endsWith(lowerUrl, ".aac")) {
            return "audio/mp4a-latm";
        }
        if (StringHelpers.endsWith(lowerUrl, ".opus")) {
            return "audio/opus";
        }
        if (StringHelpers.endsWith(lowerUrl, ".ogg") || StringHelpers.endsWith(lowerUrl, ".oga")) {
            return "audio/ogg";
        }
        if (StringHelpers.endsWith(lowerUrl, ".wav") || StringHelpers.endsWith(lowerUrl, ".wave")) {
            return "audio/wav";
        }
        if (StringHelpers.endsWith(lowerUrl, ".ac3")) {
            return "audio/ac3";
        }
        if (StringHelpers.endsWith(lowerUrl, ".eac3")) {
            return "audio/eac3";
        }
        if (StringHelpers.endsWith(lowerUrl, ".dts")) {
            return "audio/vnd.dts";
        }
        if (StringHelpers.endsWith(lowerUrl, ".mka")) {
            return "audio/x-matroska";
        }
        return null;
    }

    public static boolean isClosedCaptionFormat(TrackFormat format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            // The hash value only pre-filters; equals decides. Only CEA-608, MP4-embedded CEA-608
            // and CEA-708 count.
            switch (mimeType.hashCode()) {
                case 930165504:
                    if (mimeType.equals("application/x-mp4-cea-608")) {
                        return true;
                    }
                    break;
                case 1566015601:
                    if (mimeType.equals("application/cea-608")) {
                        return true;
                    }
                    break;
                case 1566016562:
                    if (mimeType.equals("application/cea-708")) {
                        return true;
                    }
                    break;
            }
        }
        return false;
    }

    /**
     * Scales so the longer side is at most 480, keeping the aspect ratio up to rounding. Inputs
     * below 1 are treated as 1. For example, 1920x1080 gives a scale of 0.25, so 480x270. 4000x1
     * gives 480 by 0, and the 0 is clamped to 1.
     */
    public static Size fitWithin480(int width, int height) {
        int rawW = Math.max(1, width);
        int rawH = Math.max(1, height);
        int longest = Math.max(rawW, rawH);
        // Sizes already within 480 are returned unscaled, only clamped to at least 1.
        if (longest <= 480) {
            return new Size(rawW, rawH);
        }
        float scale = 480.0f / longest;
        int scaledWidth = MathUtils.roundToInt(rawW * scale);
        if (scaledWidth < 1) {
            scaledWidth = 1;
        }
        int scaledHeight = MathUtils.roundToInt(rawH * scale);
        if (scaledHeight < 1) {
            scaledHeight = 1;
        }
        return new Size(scaledWidth, scaledHeight);
    }
}
