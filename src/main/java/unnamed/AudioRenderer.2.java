package unnamed;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.decoder.ffmpeg.FfmpegLibrary;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.landetec.nativevideo.DoviRpu;

public final class AudioRenderer implements PlatformView, MethodChannel.MethodCallHandler {

    public static final List audioOnlyMimeTypes;

    public static final Set fontExtensions;

    public static final List fallbackFontFiles;

    public static final List fallbackFontFamilies;

    public SecondaryOverlay overlayView;

    public boolean isPaused;

    public byte[] notoSansFontData;

    public TrackSelectorHolder trackSelectorHolder;

    public boolean isReady;

    public EventChannelSink eventChannelSink;

    public String preferredAudioLanguage;

    public int audioSessionId;

    public long initTimeMs;

    public Integer audioTrackIndex;

    public PlayerTrackSelector trackSelector;

    public Float normalizationGainDb;

    public SubtitleEventListener iecPassthrough;

    public Float displayAspectRatio;

    public boolean audioConfigChanged;

    public Float fallbackAspectRatio;

    public int channelCount;

    public boolean stereoDownmixActive;

    public boolean hasStalls;

    public boolean hasStartup;

    public boolean forcedStereoDownmix;

    public boolean isBuffering;

    public int playbackState;

    public boolean errorReported;

    public boolean frameRateMatched;

    public boolean isBackgroundPlayback;

    public boolean loudnessEqualizerEnabled;

    public boolean autoPlayEnabled;

    public BootDataSourceFactory bootDataSourceFactory;

    public BootMediaSourceFactory bootMediaSourceFactory;

    public AssParserFactory assParserFactory;

    public SubtitleOverlayView subtitleOverlay;

    public DisplayModeListener displayListener;

    public volatile LiveEdgeState liveEdgeState;

    public long audioDelayMs;

    public String sourceUrl;

    public int volumeBoostLevel;

    public String activeExternalUrl;

    public Map creationParams;

    public HttpDataSourceFactory httpDataSourceFactory;

    public final Context context;

    public final int viewId;

    public final String channelName;

    public final boolean enableSubtitles;

    public final Handler mainHandler;

    public final boolean useSurfaceView;

    public View videoView;

    public final View rootView;

    public final VideoContainer videoContainer;

    public final boolean lowRam;

    public final LazyValue audioSinkFlag;

    public final TypedHolder analyticsStore;

    public boolean preferFfmpeg;

    public volatile DoviCompatMode doviCompatMode;

    public boolean allowExternalAudioEffects;

    public String frameRateSwitchingBehavior;

    public String passthroughMode;

    public Set passthroughCodecs;

    public String passthroughOutput;

    public boolean downmixToStereo;

    public final AudioSyncController audioSyncController;

    public final AudioMixMatrices audioCapabilities;

    public final AudioDeviceListener audioDeviceCallback;

    public String mediaType;

    public boolean tunnelingDisabled;

    public boolean isLive;

    public final SessionKey sessionKey;

    public final PlayerEventListener playerListener;

    public final AnalyticsEventListener analyticsListener;

    public PlayerImpl player;

    public final PlayerImpl buildPlayer() {
        // Installs the logger once per process. The flag and the hand-off to MediaLog are both
        // done under locks so concurrent builds cannot install it twice.
        PlayerLogger registry = PlayerLogger.INSTANCE;
        synchronized (registry) {
            if (!PlayerLogger.installed) {
                PlayerLogger.installed = true;
                synchronized (MediaLog.LOCK) {
                    MediaLog.logger = registry;
                }
            }
        }
        analyticsStore.delegate = null;
        // Any previous player is released before the new one is built, and initTimeMs marks the
        // start of this build.
        releasePlayer();
        initTimeMs = SystemClock.elapsedRealtime();
        if (channelName.equals("main")) {
            PlayerLogger.activeSession = sessionKey;
        }
        // Diagnostics are sent once per process. A failed availability check reports false and a
        // failed version lookup reports an empty string.
        if (!CodecSupport.ffmpegDiagnosticsReported) {
            CodecSupport.ffmpegDiagnosticsReported = true;
            Object value;
            try {
                value = FfmpegLibrary.LOADER.isAvailable();
            } catch (Throwable error) {
                value = new ErrorResult(error);
            }
            Boolean available = (Boolean) (value instanceof ErrorResult ? Boolean.FALSE : value);
            Object value2;
            try {
                value2 = FfmpegLibrary.getVersion();
            } catch (Throwable error) {
                value2 = new ErrorResult(error);
            }
            String version = (String) (value2 instanceof ErrorResult ? null : value2);
            Handler handler = ChannelHolder.handler;
            KeyValuePair eventEntry = new KeyValuePair("event", "ffmpegDecoderDiagnostics");
            KeyValuePair availableEntry = new KeyValuePair("available", available);
            if (version == null) {
                version = "";
            }
            KeyValuePair versionEntry = new KeyValuePair("version", version);
            Boolean supportsTrueHd = CodecSupport.isMimeSupported("audio/true-hd");
            KeyValuePair supportsTrueHdEntry = new KeyValuePair("supportsTrueHd", supportsTrueHd);
            Boolean supportsDts = CodecSupport.isMimeSupported("audio/vnd.dts");
            KeyValuePair supportsDtsEntry = new KeyValuePair("supportsDts", supportsDts);
            Boolean supportsDtsHd = CodecSupport.isMimeSupported("audio/vnd.dts.hd");
            KeyValuePair supportsDtsHdEntry = new KeyValuePair("supportsDtsHd", supportsDtsHd);
            Boolean supportsEac3 = CodecSupport.isMimeSupported("audio/eac3");
            KeyValuePair supportsEac3Entry = new KeyValuePair("supportsEac3", supportsEac3);
            ChannelHolder.send(MapUtilsKt.pairsToMap(eventEntry, availableEntry, versionEntry, supportsTrueHdEntry, supportsDtsEntry, supportsDtsHdEntry, supportsEac3Entry));
        }
        trackSelector = new PlayerTrackSelector(context);
        // Values over ±5000 ms are clamped before reaching the sync controller.
        audioSyncController.delayMs = (int) NumberRanges.coerceIn(audioDelayMs, -5000L, 5000L);
        String modeStr = passthroughMode;
        Set codecIds = passthroughCodecs;
        // Any string other than "disabled" or "manual" falls back to AUTO, including unknown
        // values.
        PassthroughMode mode = modeStr.equals("disabled") ? PassthroughMode.DISABLED : modeStr.equals("manual") ? PassthroughMode.MANUAL : PassthroughMode.AUTO;
        PassthroughConfig cfg = new PassthroughConfig(mode, codecIds);
        // The IEC helper exists only when the output is "iec"; otherwise the renderers factory
        // gets null.
        iecPassthrough = IntrinsicsHelper.areEqual(passthroughOutput, "iec") ? new SubtitleEventListener(context) : null;
        boolean isEnabled = (Boolean) audioSinkFlag.getValue();
        // These references let the renderers factory ask for the current downmix state and trigger
        // silence recovery after construction.
        Function0Reference downmixReference = new Function0Reference(0, this, AudioRenderer.class, "effectiveStereoDownmix", "effectiveStereoDownmix()Z", 0, 0, 3);
        Function1Reference silenceRecovery = new Function1Reference(1, this, AudioRenderer.class, "recoverPassthroughSilence", "recoverPassthroughSilence(Ljava/lang/String;)V", 0, 0, 4);
        PlayerRenderersFactory renderersFactory = new PlayerRenderersFactory(context, audioSyncController, audioCapabilities, !isEnabled, cfg, downmixReference, silenceRecovery, iecPassthrough);
        renderersFactory.floatOutputEnabled = true;
        // 2 prefers extension decoders, 1 only enables them
        renderersFactory.extensionRendererMode = preferFfmpeg && mode == PassthroughMode.DISABLED ? 2 : 1;
        MediaExtractorsFactory extractorsFactory = new MediaExtractorsFactory();
        synchronized (extractorsFactory) {
            extractorsFactory.constantBitrateSeekingEnabled = true;
        }
        synchronized (extractorsFactory) {
            extractorsFactory.constantBitrateSeekingAlwaysEnabled = true;
        }
        List allowedMimeTypes = audioOnlyMimeTypes;
        int targetAudioBitrate = lowRam ? 338400 : 112800;
        FilteredExtractorsFactory filteredFactory = new FilteredExtractorsFactory(extractorsFactory, allowedMimeTypes, targetAudioBitrate, 1);
        HttpDataSourceFactory httpFactory = new HttpDataSourceFactory(1);
        httpFactory.allowCrossProtocolRedirects = true;
        httpFactory.connectTimeoutMs = 120000;
        httpFactory.readTimeoutMs = 120000;
        httpDataSourceFactory = httpFactory;
        BootDataSourceFactory dataSourceFactory = new BootDataSourceFactory(context, httpFactory);
        dataSourceFactory.transferListener = DefaultTransferHook.INSTANCE;
        this.bootDataSourceFactory = dataSourceFactory;
        // One cache entry per 4 MiB of max heap, kept within 16..128. For example, a 256 MiB heap
        // gives 64, a 1 GiB heap gives 256 which is cut to 128, and 48 MiB gives 12 which is
        // raised to 16.
        int maxEntries = (int) NumberRanges.coerceIn(Runtime.getRuntime().maxMemory() / 4194304L, 16L, 128L);
        GlyphCache glyphCache = new GlyphCache(maxEntries);
        AssRenderer assRenderer = new AssRenderer(glyphCache);
        // The bundled font is read once and cached on this instance. A failed read leaves it null,
        // so the next build tries again.
        if (notoSansFontData == null) {
            Object result;
            try {
                InputStream opened = context.getAssets().open("fonts/NotoSans-Regular.ttf");
                try {
                    result = StreamUtils.readBytes(opened);
                } catch (Throwable error) {
                    Closer.closeSuppressed(opened, error);
                    throw error;
                }
                opened.close();
            } catch (Throwable error) {
                result = new ErrorResult(error);
            }
            notoSansFontData = (byte[]) (result instanceof ErrorResult ? null : result);
        }
        byte[] bytes = notoSansFontData;
        if (bytes != null) {
            try {
                // A font that fails to register is skipped so subtitle rendering still gets built.
                assRenderer.addFont("Noto Sans", bytes);
            } catch (Throwable ignored) {
            }
        }
        File systemFontsDir = new File("/system/fonts");
        if (systemFontsDir.isDirectory()) {
            File[] systemFontsArray = systemFontsDir.listFiles();
            if (systemFontsArray != null) {
                ArrayList<File> systemFontFiles = new ArrayList<>();
                for (File f : systemFontsArray) {
                    if (f.isFile() && f.canRead()) {
                        // Only readable regular files whose lowercased extension is in
                        // fontExtensions are considered.
                        String ext = FileUtils.extension(f).toLowerCase(Locale.ROOT);
                        if (fontExtensions.contains(ext)) {
                            systemFontFiles.add(f);
                        }
                    }
                }
                // Shared by the prefix pass and the family pass so the same file is never
                // registered twice.
                HashSet<String> loadedFontNames = new HashSet<>();
                // First file matching the earliest listed prefix
                File matchingFile = null;
                // List order is priority. At most one file is loaded from fallbackFontFiles, the
                // first one found for the earliest prefix that has any match.
                for (String prefix : (List<String>) fallbackFontFiles) {
                    for (File f : systemFontFiles) {
                        if (StringPrefixKt.startsWith(f.getName(), prefix)) {
                            matchingFile = f;
                            break;
                        }
                    }
                    if (matchingFile != null) {
                        break;
                    }
                }
                if (matchingFile != null && loadedFontNames.add(matchingFile.getName())) {
                    try {
                        // The registered font name is the file name without its extension.
                        assRenderer.addFont(TextUtilsKt.stripExtension(matchingFile.getName(), "."), FileUtils.readBytes(matchingFile));
                    } catch (Throwable ignored) {
                    }
                }
                for (String family : (List<String>) fallbackFontFamilies) {
                    File match = null;
                    for (File f : systemFontFiles) {
                        String name = f.getName();
                        if (!StringPrefixKt.startsWith(name, family, true)) {
                            continue;
                        }
                        // A digit right after the family name means a different family
                        int length = family.length();
                        // A name exactly equal to the family has no next character and counts as a
                        // match. For example, family "Foo" accepts "Foo-Bold.ttf" but skips
                        // "Foo2-Bold.ttf".
                        Character next = length >= 0 && length < name.length() ? name.charAt(length) : null;
                        if (next == null || !Character.isDigit(next.charValue())) {
                            match = f;
                            break;
                        }
                    }
                    if (match != null && loadedFontNames.add(match.getName())) {
                        try {
                            assRenderer.addFont(TextUtilsKt.stripExtension(match.getName(), "."), FileUtils.readBytes(match));
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        }
        AssParserFactory parserFactory = new AssParserFactory(0, new TaggedWrapper(13, new FontProvider(assRenderer)), assRenderer);
        this.assParserFactory = parserFactory;
        SubtitleExtractorsFactory subtitleExtractors = new SubtitleExtractorsFactory(filteredFactory, parserFactory, assRenderer, 10);
        PlayerExtractorsFactory playerExtractors = new PlayerExtractorsFactory(this, subtitleExtractors, parserFactory);
        PlayerLambda playerLambda = new PlayerLambda(this, 3);
        DoviRpu doviRpu = DoviRpu.INSTANCE;
        Function3Reference nalConverter = new Function3Reference(3, doviRpu, DoviRpu.class, "convertP7NalToP8", "convertP7NalToP8([BII)[B", 0, 0);
        Function1Reference doviReport = new Function1Reference(1, this, AudioRenderer.class, "onDoviCompatReport",
                "onDoviCompatReport(Lorg/landetec/nativevideo/DoviCompatReport;)V", 0, 0, 3);
        DoviExtractorsFactory doviExtractors = new DoviExtractorsFactory(playerExtractors, playerLambda, nalConverter, doviReport, 12);
        BootMediaSourceFactory mediaSourceFactory = new BootMediaSourceFactory(this.bootDataSourceFactory, doviExtractors);
        mediaSourceFactory.setSubtitleParserFactory(this.assParserFactory);
        this.bootMediaSourceFactory = mediaSourceFactory;
        // Every builder setting is guarded by checkState(!buildCalled) and must be made before
        // buildCalled is set below.
        PlayerBuilder builder = new PlayerBuilder(context, new RenderersFactorySupplier(6, assRenderer, renderersFactory));
        StateChecks.checkState(!builder.buildCalled);
        builder.trackSelectorSupplier = new FixedSupplier(2, trackSelector);
        boolean isLowRam = lowRam;
        long maxMemory = Runtime.getRuntime().maxMemory();
        long heapShare = maxMemory / 3L;
        if (heapShare > 402653184L) {
            heapShare = 402653184L;
        }
        // The heap share is a third of maxMemory, capped at 402653184 and floored at 13107200, so
        // the int cast always fits. For example, a 512 MiB heap gives about 170.7 MiB, a 2 GiB
        // heap is capped at 384 MiB, and a 30 MiB heap is raised to 12.5 MiB.
        int targetBufferBytes = (int) (heapShare < 13107200L ? 13107200L : heapShare);
        HashMap bufferSizes = new HashMap<>();
        bufferSizes.put(PlayerIdentity.UNSET.name, 144179200);
        // Low-RAM devices cap the buffered duration at 50 s instead of 120 s.
        int maxBufferMs;
        Boolean lowRamOverride;
        if (!isLowRam) {
            // Checks the ordering the load control relies on. Both playback thresholds must be
            // non-negative, the minimum buffer must be at least both, and the maximum must be at
            // least the minimum.
            BufferingLoadControl.assertGreaterOrEqual("bufferForPlaybackMs", "0", 1000, 0);
            BufferingLoadControl.assertGreaterOrEqual("bufferForPlaybackAfterRebufferMs", "0", 2000, 0);
            BufferingLoadControl.assertGreaterOrEqual("minBufferMs", "bufferForPlaybackMs", 50000, 1000);
            BufferingLoadControl.assertGreaterOrEqual("minBufferMs", "bufferForPlaybackAfterRebufferMs", 50000, 2000);
            BufferingLoadControl.assertGreaterOrEqual("maxBufferMs", "minBufferMs", 120000, 50000);
            lowRamOverride = Boolean.FALSE;
            maxBufferMs = 120000;
        } else {
            maxBufferMs = 50000;
            lowRamOverride = null;
        }
        KeyValuePair loadEventEntry = new KeyValuePair("event", "loadControl");
        KeyValuePair targetBytesEntry = new KeyValuePair("targetBufferBytes", (Integer) targetBufferBytes);
        KeyValuePair maxHeapEntry = new KeyValuePair("maxHeapBytes", (Long) maxMemory);
        KeyValuePair lowRamEntry = new KeyValuePair("lowRam", (Boolean) isLowRam);
        // Reports the chosen byte target and heap size over the channel with each build.
        ChannelHolder.send(MapUtilsKt.pairsToMap(loadEventEntry, targetBytesEntry, maxHeapEntry, lowRamEntry));
        BufferAllocator allocator = new BufferAllocator();
        boolean prioritizeTime;
        int playbackBufferMs;
        int minBufferMs;
        int rebufferMs;
        // minBufferMs, maxBufferMs, playbackBufferMs and rebufferMs are passed to the load control
        // in the order declared here, so swapping the variables changes which limit each number
        // sets.
        if (lowRamOverride != null && lowRamOverride) {
            minBufferMs = 50000;
            prioritizeTime = false;
            playbackBufferMs = maxBufferMs;
            rebufferMs = 2000;
        } else {
            prioritizeTime = true;
            playbackBufferMs = 50000;
            minBufferMs = 1000;
            rebufferMs = 1000;
        }
        BufferingLoadControl loadControl = new BufferingLoadControl(allocator, minBufferMs, maxBufferMs, playbackBufferMs, rebufferMs, targetBufferBytes, prioritizeTime, bufferSizes);
        StateChecks.checkState(!builder.buildCalled);
        builder.loadControlSupplier = new FixedSupplier(1, loadControl);
        StateChecks.checkState(!builder.buildCalled);
        builder.mediaSourceFactorySupplier = new FixedSupplier(3, this.bootMediaSourceFactory);
        StateChecks.checkState(!builder.buildCalled);
        builder.audioBecomingNoisyHandled = true;
        StateChecks.checkState(!builder.buildCalled);
        builder.wakeMode = 2;
        builder.wakeLockEnabled = true;
        StateChecks.checkState(!builder.buildCalled);
        StateChecks.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        PlayerImpl newPlayer = new PlayerImpl(builder);
        detachSubtitleOverlay();
        SubtitleOverlayView overlay = new SubtitleOverlayView(context, assRenderer);
        // -1 is MATCH_PARENT in both dimensions, so the overlay covers the whole container.
        videoContainer.addView(overlay, new FrameLayout.LayoutParams(-1, -1));
        subtitleOverlay = overlay;
        newPlayer.listeners.add(assRenderer);
        Looper looper = newPlayer.applicationLooper;
        // Subtitle callbacks are posted on the player's application looper, the same thread the
        // player's listeners use.
        assRenderer.handler = new Handler(looper);
        newPlayer.attachOutput(assRenderer);
        SubtitleCueListener cueListener = new SubtitleCueListener(assRenderer);
        newPlayer.listeners.add(cueListener);
        // Audio-only media attaches no video output at all.
        if (!IntrinsicsHelper.areEqual(mediaType, "audio")) {
            boolean surfaceMode = useSurfaceView;
            View outputView = videoView;
            if (surfaceMode) {
                // videoView must be a SurfaceView when useSurfaceView is set and a TextureView
                // otherwise, or the cast throws.
                SurfaceView surfaceView = (SurfaceView) outputView;
                newPlayer.verifyApplicationThread();
                if (surfaceView instanceof SphericalSurfaceView) {
                    newPlayer.removeSurfaceCallbacks();
                    newPlayer.sphericalSurfaceView = (SphericalSurfaceView) surfaceView;
                    QueuedPlayerMessage message = newPlayer.createMessage(newPlayer.frameMetadataListener);
                    StateChecks.checkState(!message.isSent);
                    message.type = 10000;
                    SphericalSurfaceView spherical = newPlayer.sphericalSurfaceView;
                    StateChecks.checkState(!message.isSent);
                    message.payload = spherical;
                    message.send();
                    newPlayer.sphericalSurfaceView.videoSurfaceListeners.add(newPlayer.componentListener);
                    newPlayer.setVideoOutputInternal(newPlayer.sphericalSurfaceView.getVideoSurface());
                    SurfaceHolder holder = surfaceView.getHolder();
                    newPlayer.surfaceHolderSurfaceIsVideoOutput = false;
                    newPlayer.surfaceHolder = holder;
                    holder.addCallback(newPlayer.componentListener);
                    Surface surface = newPlayer.surfaceHolder.getSurface();
                    // Without a valid surface the size is reported as 0x0 until the holder
                    // callback reports the real frame.
                    if (surface != null && surface.isValid()) {
                        Rect surfaceFrame = newPlayer.surfaceHolder.getSurfaceFrame();
                        newPlayer.maybeNotifySurfaceSizeChanged(surfaceFrame.width(), surfaceFrame.height());
                    } else {
                        newPlayer.maybeNotifySurfaceSizeChanged(0, 0);
                    }
                } else {
                    newPlayer.setVideoSurfaceHolder(surfaceView.getHolder());
                }
            } else {
                TextureView textureView = (TextureView) outputView;
                newPlayer.verifyApplicationThread();
                newPlayer.removeSurfaceCallbacks();
                newPlayer.textureView = textureView;
                if (textureView.getSurfaceTextureListener() != null) {
                    MediaLog.warn("ExoPlayerImpl", "Replacing existing SurfaceTextureListener.");
                }
                textureView.setSurfaceTextureListener(newPlayer.componentListener);
                SurfaceTexture surfaceTexture;
                // If the texture is not available yet, the output is cleared and the size reported
                // as 0x0. The listener installed above supplies the surface later.
                if (textureView.isAvailable()) {
                    surfaceTexture = textureView.getSurfaceTexture();
                } else {
                    surfaceTexture = null;
                }
                if (surfaceTexture == null) {
                    newPlayer.setVideoOutputInternal(null);
                    newPlayer.maybeNotifySurfaceSizeChanged(0, 0);
                } else {
                    // The Surface created here is recorded as the player's ownedSurface.
                    Surface surface = new Surface(surfaceTexture);
                    newPlayer.setVideoOutputInternal(surface);
                    newPlayer.ownedSurface = surface;
                    newPlayer.maybeNotifySurfaceSizeChanged(textureView.getWidth(), textureView.getHeight());
                }
            }
        }
        // Listeners are added only after the output is attached.
        newPlayer.addPlayerListener(playerListener);
        newPlayer.analyticsCollector.listeners.add(analyticsListener);
        return newPlayer;
    }

    /**
     * The shared active session is cleared only if it still belongs to this instance, so a newer
     * renderer's session stays set.
     */
    public final void release() {
        if (PlayerLogger.activeSession == sessionKey) {
            PlayerLogger.activeSession = null;
        }
        if (audioDeviceCallback != null) {
            AudioManager am = context.getSystemService(AudioManager.class);
            if (am != null) {
                am.unregisterAudioDeviceCallback(audioDeviceCallback);
            }
        }
    }

    /**
     * Returns null for an empty timeline, or when the current index is outside it.
     */
    public final TimelineWindow currentWindow() {
        MediaTimeline currentTimeline = player.getCurrentTimeline();
        if (currentTimeline.isEmpty()) {
            return null;
        }
        try {
            return currentTimeline.getWindow(player.getCurrentMediaItemIndex(), new TimelineWindow(), 0L);
        } catch (IndexOutOfBoundsException ignored) {
            return null;
        }
    }

    public final void setAudioDelay(Object offsetMsObj) {
        // The delay is kept within ±2000 ms, and an unchanged value does nothing.
        long next = NumberRanges.coerceIn(parseDelayMs(offsetMsObj), -2000L, 2000L);
        if (audioDelayMs == next) {
            return;
        }
        audioDelayMs = next;
        audioSyncController.delayMs = (int) NumberRanges.coerceIn(next, -5000L, 5000L);
        int state = player.getPlaybackState();
        // Seeks only when an item is loaded and the state is neither idle (1) nor ended (4). A
        // negative position is sent as 0.
        if (player.getCurrentMediaItem() != null && state != 1 && state != 4) {
            long target = player.getCurrentPosition();
            if (target < 0L) {
                target = 0L;
            }
            player.seekTo(target);
        }
        sendSyncDelays();
        sendPlayerState();
    }

    public final void applyParams(Object paramsObj) {
        // A non-Map argument is ignored entirely.
        Map params = paramsObj instanceof Map ? (Map) paramsObj : null;
        if (params == null) {
            return;
        }
        Object preferValue = params.get("preferFfmpeg");
        Boolean bool = preferValue instanceof Boolean ? (Boolean) preferValue : null;
        if (bool != null && !Boolean.valueOf(preferFfmpeg).equals(bool)) {
            preferFfmpeg = bool;
            // Audio option changes only set audioConfigChanged; the current player is not rebuilt
            // in this method.
            audioConfigChanged = true;
        }
        String modeStr = ChannelHolder.passthroughMode;
        // The passthrough values are read from ChannelHolder, not from params. The presence of the
        // key only triggers copying the shared value, and its value in params is ignored.
        if (params.containsKey("passthroughMode") && !IntrinsicsHelper.areEqual(passthroughMode, modeStr)) {
            passthroughMode = modeStr;
            audioConfigChanged = true;
        }
        Set codecs = ChannelHolder.passthroughCodecs;
        if (params.containsKey("passthroughCodecs") && !IntrinsicsHelper.areEqual(passthroughCodecs, codecs)) {
            passthroughCodecs = codecs;
            audioConfigChanged = true;
        }
        String output = ChannelHolder.passthroughOutput;
        if (params.containsKey("passthroughOutput") && !IntrinsicsHelper.areEqual(passthroughOutput, output)) {
            passthroughOutput = output;
            audioConfigChanged = true;
        }
        Object downmixValue = params.get("downmixToStereo");
        Boolean bool2 = downmixValue instanceof Boolean ? (Boolean) downmixValue : null;
        if (bool2 != null && !Boolean.valueOf(downmixToStereo).equals(bool2)) {
            downmixToStereo = bool2;
            // Downmix stays active while forcedStereoDownmix is set, even if the request turns it
            // off.
            setStereoDownmixActive(downmixToStereo ? true : forcedStereoDownmix);
        }
        Object doviValue = params.get("doviCompatMode");
        String str2 = doviValue instanceof String ? (String) doviValue : null;
        if (str2 != null) {
            // Applied whenever a string is present, even if it equals the current mode.
            doviCompatMode = DoviCompatModeParser.parse(str2);
        }
        Object tunnelingValue = params.get("tunnelingDisabled");
        Boolean bool3 = tunnelingValue instanceof Boolean ? (Boolean) tunnelingValue : null;
        if (bool3 != null && !Boolean.valueOf(tunnelingDisabled).equals(bool3)) {
            tunnelingDisabled = bool3;
            // The tunneling flag is also written to the shared ChannelHolder before track
            // selection is reapplied.
            ChannelHolder.tunnelingDisabled = bool3;
            applyTrackSelection();
        }
        Object effectsValue = params.get("allowExternalAudioEffects");
        Boolean bool4 = effectsValue instanceof Boolean ? (Boolean) effectsValue : null;
        if (bool4 != null && !Boolean.valueOf(allowExternalAudioEffects).equals(bool4)) {
            allowExternalAudioEffects = bool4;
            if (allowExternalAudioEffects) {
                enableAudioEffects();
            } else {
                closeAudioEffectSession();
            }
        }
        Object modeObj = params.get("frameRateSwitchingBehavior");
        String lowered = null;
        if (modeObj != null) {
            String routeStr = modeObj.toString();
            if (routeStr != null) {
                String trimmed = TextUtilsKt.trim(routeStr).toString();
                if (trimmed != null) {
                    String lowerCased = trimmed.toLowerCase(Locale.ROOT);
                    // Any value is converted with toString, trimmed and lowercased, and a blank
                    // value becomes "disabled". For example, " ScaleOnTV " becomes "scaleontv".
                    lowered = TextUtilsKt.isBlank(lowerCased) ? "disabled" : lowerCased;
                }
            }
        }
        if (lowered != null && !IntrinsicsHelper.areEqual(frameRateSwitchingBehavior, lowered)) {
            frameRateSwitchingBehavior = lowered;
            Float aspect = displayAspectRatio;
            // The two scaling modes reapply the known aspect ratio. Every other mode resets the
            // display mode first and then reports the aspect ratio.
            boolean matchDevice = IntrinsicsHelper.areEqual(lowered, "scaleondevice") || IntrinsicsHelper.areEqual(lowered, "scaleontv");
            if (matchDevice) {
                if (aspect != null) {
                    setDisplayAspectRatio(aspect);
                }
            } else {
                resetDisplayMode();
                if (aspect != null) {
                    reportFrameRateChange(this, aspect, null, null, false, null, null, null, 112);
                }
            }
        }
    }
}
