/*
 * Runs a media player inside a Flutter platform view: a video surface, a bottom cover strip, a
 * black shutter and two caption layers share one container, and buildPlayer creates the player
 * with its track selector and factories. Flutter commands arrive through onMethodCall or
 * handleMethod and mostly rewrite fields and the track selector's parameters, then report back as
 * event maps. loadMedia reads a source map, may rebuild the player, resets per-item state and
 * calls reloadAt, which builds the media item or offset source tree and prepares it.
 * releasePlayerAndSurface, onReattach and reloadFromStart suspend and restore playback, and
 * dispose tears everything down.
 */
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
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import androidx.media3.decoder.ffmpeg.FfmpegLibrary;
import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import org.landetec.nativevideo.DoviRpu;
import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.PixelCopy;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import io.flutter.plugin.common.MethodCall;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.app.PendingIntent;
import android.view.Display;
import androidx.media3.session.MediaSessionService;
import java.util.Objects;
import org.landetec.nativevideo.LandetecMediaSessionService;
import android.graphics.Typeface;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.graphics.PixelFormat;
import android.view.Gravity;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class AudioRenderer implements PlatformView, MethodChannel.MethodCallHandler {
    /**
     * Despite its name, this list holds a single CEA-608 caption format marked default (selection
     * flag 1), built in the static block; buildPlayer passes it to FilteredExtractorsFactory as
     * its format list.
     */
    public static final List audioOnlyMimeTypes;
    /**
     * Lower-case extensions accepted when buildPlayer scans the system font folder; each file's
     * extension is lower-cased before the lookup, so a file ending in "TTF" is accepted too.
     */
    public static final Set fontExtensions;
    /**
     * File-name prefixes in priority order: buildPlayer loads only one file, the first match for
     * the earliest prefix that matches anything, so later entries act only as fallbacks.
     */
    public static final List fallbackFontFiles;
    /**
     * Font family prefixes; buildPlayer loads at most one file per family and skips a file whose
     * name continues with a digit straight after the prefix, since that belongs to another family.
     */
    public static final List fallbackFontFamilies;
    /**
     * Set by releasePlayerAndSurface and cleared by onReattach. While it is set the view has no
     * working output; reloadFromStart, startLiveSync, resumeLiveEdge, cancelLiveSync,
     * setSubtitleDelay and updatePositionTimer all check it before acting.
     */
    public boolean released;
    /**
     * Trimmed, lower-cased container hint from the source map, or null when missing or blank;
     * guessMimeType splits it into separate hints.
     */
    public String containerFormat;
    public boolean subtitlesEnabled;
    /**
     * Bytes of the bundled Noto Sans asset. After the first successful read later player builds
     * reuse them; a failed read leaves it null, so the next build tries the asset again.
     */
    public byte[] notoSansFontData;
    public boolean secondarySubtitlesEnabled;
    public boolean fontsLoaded;
    /**
     * URL of the external subtitle in use, set when a pending choice with a non-blank URL is
     * applied and cleared by the disable command; hasSsaSubtitles reads the format from its
     * extension.
     */
    public String activeExternalUrl;
    public boolean attached;
    /**
     * Checked by the stop and release commands: only when it is set are the player and surface
     * released as well. isIdle is true when neither this nor released is set.
     */
    public boolean attachedToView;
    public int playbackState;
    /**
     * Copied from the player by refreshAudioCapabilities; openAudioEffectSession opens a session
     * only for a positive value.
     */
    public int audioSessionId;
    public long durationMs;
    public int displayMode;
    /**
     * One-based audio track position waiting for tracks to appear; it is cleared only after
     * selectTrackOfType succeeds, so syncTrackState keeps retrying it until then.
     */
    public Integer audioTrackIndex;
    public long initSequence;
    public String mediaUrl;
    public Boolean requestedPassthrough;
    public boolean autoPlay;
    public Boolean requestedTunneling;
    public boolean autoPlayEnabled;
    public String passthroughType;
    /**
     * One-based position, among closed-caption tracks, of the caption last requested;
     * applySubtitleTrack and the disable command clear it, since only one text choice is kept.
     */
    public Integer closedCaptionTrackId;
    public VideoDimensions videoSize;
    /**
     * Deadline for a start held back during a display mode switch: it starts at the request time
     * and lasts videoStartDelayMs plus 1500 ms; cleanupDisplayListeners drops it.
     */
    public EventChannelSink heldStartDeadline;
    public int itemIndex;
    public long lastPositionMs;
    /**
     * Boost step from 0 to 10; each step adds 200 millibels through the gain controller.
     */
    public int volumeBoostLevel;
    public String overrideFrameRate;
    public boolean isBuffering;
    public boolean offloadDisabled;
    /**
     * Video size from the source map, 0 when unknown; updateVideoLayout, captureFrame,
     * applyFrameRate and layoutSubtitleView all read this pair.
     */
    public int videoWidth;
    public int videoHeight;
    /**
     * Overlay added to the subtitle view; removeTextOverlay detaches it, cancels it and clears
     * this field.
     */
    public SecondaryOverlay overlayView;
    /**
     * Set first thing in dispose; releasePlayer, startLiveSync, cancelLiveSync and
     * canRecoverDecoder return early or report false once it is set.
     */
    public boolean disposed;
    /**
     * One-based position of a subtitle choice not yet applied. applyPendingSelection consumes it
     * together with the pending codec, external flag, bitmap flag and URL fields below, and clears
     * all five only on success.
     */
    public Integer pendingSubtitleIndex;
    public Float playbackSpeed;
    public boolean errorReported;
    public Float displayFrameRate;
    public int surfaceWidth;
    public int surfaceHeight;
    public boolean frameRateMatch;
    public boolean frameRateMatched;
    public boolean initialized;
    public Boolean pendingSubtitleBitmap;
    public boolean isPrepared;
    public Boolean pendingSubtitleExternal;
    public boolean loopEnabled;
    public int retryCount;
    public int retryAttempts;
    public boolean frameStats;
    public PlayerActionTask pendingAction;
    public boolean isPlaying;
    public boolean isSeeking;
    public boolean surfaceReady;
    /**
     * Hide task that releasePlayerAndSurface removes from the main handler before clearing this
     * field.
     */
    public PlayerActionTask pendingHide;
    public ArrayList subtitleTrackMapping;
    public boolean firstFrameRendered;
    public boolean playWhenReady;
    /**
     * Watchdog posted 10 s after refreshUi sees buffering with playWhenReady set; it is posted
     * once per stall, and cancelWedgeWatchdog removes it.
     */
    public PlayerActionTask wedgeWatchdog;
    public boolean isLive;
    /**
     * Non-null while a live sync owns the text track: selectTrack refuses text choices,
     * applyPendingSelection waits, and applyTrackSelection keeps text off while its textDisabled
     * flag is set. It is volatile, and the sync task that receives it runs on the playback looper.
     */
    public volatile LiveEdgeInfo liveEdgeState;
    /**
     * Live offset in seconds; startLiveSync hands it to the sync task multiplied by 1000.
     */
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
    /**
     * True unless bit 8 of the constructor's defaults mask is set. A primary view starts with
     * media type "audio", and only primary views have their position updates started and stopped
     * by updatePositionTimer.
     */
    public final boolean isPrimary;
    /**
     * Main-thread handler for the view's posted and delayed tasks: held starts, live sync,
     * watchdogs, subtitle resyncs, position updates and PixelCopy replies.
     */
    public final Handler mainHandler;
    /**
     * Always true here, so buildPlayer and recreateVideoView take the SurfaceView path and the
     * TextureView branches stay unused unless this changes.
     */
    public final boolean useSurfaceView;
    /**
     * Replaced by recreateVideoView after a release; it is always child 0 of the container so
     * every cover and caption layer draws above it.
     */
    public View videoView;
    /**
     * One task object shared by the held start and refresh timers; scheduleRefresh and
     * cleanupDisplayListeners remove it from the handler before it is posted again or dropped.
     */
    public final PlayerActionTask heldStartTask;
    /**
     * Opaque black view over the video; each new source, reset, releasePlayer and reattach makes
     * it visible again.
     */
    public final View shutterView;
    /**
     * Black strip that layoutSubtitleView places over the bottom rows of the video view.
     */
    public final View bottomCover;
    public final CaptionView subtitleView;
    /**
     * Root view returned by getView; it keeps the screen on for the "main" channel.
     */
    public final LayoutContainer containerView;
    /**
     * Read once from ActivityManager; on low-RAM devices buildPlayer lowers the maximum buffer and
     * passes a different extractor value.
     */
    public final boolean lowRam;
    /**
     * Evaluated the first time buildPlayer reads it, then cached for the view's life.
     */
    public final LazyValue hardwareAv1Available;
    public final GainController gainController;
    /**
     * Last audio attributes given to the player; loadMedia skips the call when the new preset
     * equals it, and buildPlayer clears it so a fresh player always receives them.
     */
    public final SupplierHolder appliedAudioAttributes;
    public boolean preferFfmpeg;
    /**
     * Volatile; applyParams replaces it whenever a doviCompatMode string arrives.
     */
    public volatile FrameRateController doviCompatMode;
    public boolean allowExternalAudioEffects;
    public String frameRateSwitchingBehavior;
    /**
     * "disabled", "manual" or anything else for automatic; buildPlayer maps the string while
     * building the renderers, so a change reaches playback only after a rebuild.
     */
    public String passthroughMode;
    public Set passthroughCodecs;
    /**
     * Only the value "iec" makes buildPlayer create the helper held in iecPassthrough.
     */
    public String passthroughOutput;
    /**
     * Requested downmix; the downmix actually built is this value or stereoDownmixLatched.
     */
    public boolean downmixToStereo;
    /**
     * Mix matrix per input channel count, filled by setStereoDownmix and handed to the renderers
     * factory in buildPlayer.
     */
    public final AudioMixMatrices mixMatrices;
    /**
     * Its delayMs is fed from audioDelayMs, clamped to ±5000 ms, by buildPlayer, setAudioDelay and
     * loadMedia.
     */
    public final AudioSyncController audioSyncController;
    /**
     * Registered with AudioManager in the constructor and unregistered in release.
     */
    public final SessionManager2 audioDeviceCallback;
    /**
     * Headers set on the HTTP data source factory; loadMedia replaces them, and each rebuild
     * pushes them to the new factory.
     */
    public Map requestHeaders;
    /**
     * What Flutter asked for; activeSubtitleRenderer holds what applySubtitleRendererMode could
     * honour.
     */
    public SubtitleRendererMode requestedSubtitleRenderer;
    public SubtitleRendererMode activeSubtitleRenderer;
    public ScaleMode resizeMode;
    /**
     * Multiplies the video width before any aspect calculation in updateVideoLayout; 1.0 means
     * square pixels.
     */
    public float pixelAspectRatio;
    /**
     * Lower-case media type set by loadMedia. "audio" skips video output in buildPlayer, media
     * session setup and the lifecycle releases of appPaused, appResumed, stop, release and
     * dispose.
     */
    public String mediaType;
    /**
     * When set, applyTrackSelection never enables tunneling; applyParams and
     * disableTunnelingForSession set it.
     */
    public boolean tunnelingDisabled;
    /**
     * Sideloaded subtitle sources that reloadAt built for the offset tree; empty for a plain media
     * item.
     */
    public List subtitleSources;
    public boolean applyEmbeddedStyles;
    public boolean applyEmbeddedFontSizes;
    /**
     * Key registered as PlayerLogger.activeSession for the "main" channel; release clears that
     * registration only while it still points at this key.
     */
    public final RetryCallback sessionKey;
    /**
     * Subtitle configs for the current item; entry i gets id i + 10000, which
     * applyPendingSelection and refreshTrackOptions match against track ids.
     */
    public final ArrayList externalSubtitles;
    public final PlayerViewListener playerListener;
    public final AudioEventListener analyticsListener;
    /**
     * Replaced by buildPlayer on rebuild and reattach; methods read the field each time, so a
     * cached reference would point at a released player.
     */
    public PlayerCore player;
    /**
     * Assigned after the first buildPlayer, so it is still null while that call runs.
     */
    public final SecondarySubtitleOverlay secondarySubtitleOverlay;
    /**
     * Keeps the stereo downmix on whatever downmixToStereo says and turns offload off;
     * onAudioRouteChanged clears it.
     */
    public boolean stereoDownmixLatched;
    /**
     * Live sync runnable waiting on the main handler; while it is set startLiveSync returns at
     * once.
     */
    public TrackSelectorHolder deferredRunnable;
    public String preferredAudioLanguage;
    public long initTimeMs;
    /**
     * Rebuilt with each player; every selection method reads it, and most throw when it is null.
     */
    public DefaultTrackSelector trackSelector;
    public Float normalizationGainDb;
    /**
     * Helper created by buildPlayer only for "iec" output; while present and not disabled it keeps
     * tunneling off.
     */
    public SubtitleEventListener iecPassthrough;
    /**
     * Frame rate after snapping in applyFrameRate; reused when the frame-rate behaviour changes
     * and cleared on release and each new source.
     */
    public Float appliedFrameRate;
    public boolean audioConfigChanged;
    /**
     * Returned by getVideoFrameRate when no selected video track reports a usable rate.
     */
    public Float fallbackFrameRate;
    public int channelCount;
    /**
     * Whether setStereoDownmix last built downmix matrices rather than identities.
     */
    public boolean stereoDownmixActive;
    public BootDataSourceFactory bootDataSourceFactory;
    public BootMediaSourceFactory bootMediaSourceFactory;
    public AssParserFactory assParserFactory;
    /**
     * Overlay of the current player's subtitle renderer, replaced on each build;
     * applySubtitleRendererMode shows it only in custom mode.
     */
    public SubtitleOverlayView subtitleOverlay;
    public DisplayModeListener displayListener;
    /**
     * Audio delay in ms; setAudioDelay keeps it within ±2000 and loadMedia within ±5000.
     */
    public long audioDelayMs;
    public String sourceUrl;
    /**
     * The last source map; putSourceParams updates it so reloadFromStart reloads with the latest
     * secondary subtitle settings, and reset clears it.
     */
    public Map currentSource;
    public HttpDataSourceFactory httpDataSourceFactory;
    public String pendingSubtitleUrl;
    /**
     * Set together with released and cleared by onReattach.
     */
    public boolean releaseInProgress;
    public boolean restorePending;
    /**
     * Crop region in video pixels; when set, updateVideoLayout scales the video so the crop fills
     * or fits the view.
     */
    public CropRect cropRect;
    /**
     * Result of the last applyTrackSelection; it is the tunneling flag and is also passed to
     * MediaTypeClassifier.
     */
    public boolean directPlayback;
    public int attemptCount;
    /**
     * When set, captureFrame replies null for SurfaceView output without copying anything.
     */
    public boolean captureBlocked;
    public PlayerActionTask liveEdgeRunnable;
    /**
     * Suppresses every state event from sendPlayerState while set.
     */
    public boolean eventsMuted;
    /**
     * Last audio track list sent; a new audioTrackMapping event goes out only when the list
     * differs.
     */
    public ArrayList audioTrackMapping;
    public boolean shuffleEnabled;
    /**
     * Subtitle delay in ms within ±5000; reloadAt shifts the offset sources by it in microseconds.
     */
    public long subtitleDelayMs;
    /**
     * Debounced resync posted 300 ms after the latest subtitle delay change.
     */
    public DeferredAction subtitleResyncTask;
    /**
     * Set by onSourceLoaded when reloadAt used the offset source tree; onReattach clears it.
     */
    public boolean customSubtitlesActive;
    /**
     * Position saved by releasePlayerAndSurface and used as the start position by reloadFromStart;
     * reset sets it back to 0.
     */
    public long lastPosition;
    /**
     * Elapsed-realtime of the last event, 0 for none; hasRecentEvent compares it against a 10 s
     * window.
     */
    public long lastEventTime;
    /**
     * applyTrackSelection enables text tracks only while this is true.
     */
    public boolean isLoadingSubtitles;
    /**
     * Forces the subtitle toggle in applyTrackSelection on, which rules out tunneling.
     */
    public boolean isExternalSubtitle;
    public String subtitleCodec;
    public boolean isBitmapSubtitle;
    public String pendingSubtitleCodec;
    public boolean ready;
    /**
     * Start parameters held while the display switches mode; getPlaybackState reports buffering
     * for as long as it is set.
     */
    public HeldState heldStart;
    /**
     * Copied by applySubtitleRendererMode; while true it blocks tunneling.
     */
    public boolean hasCustomRenderer;
    public String preferredTextLanguage;
    public boolean allowAdaptive;
    public LiveEdgeTracker liveEdgeTracker;
    public String subtitleSelectionKey;
    public boolean subtitleSelectionApplied;
    public boolean subtitleSelectionPending;
    public String subtitleSelectionLabel;
    public boolean subtitlesAllowedOnStart;
    public int playbackErrorCount;
    public Integer activeAudioTrackIndex;
    public int recoveryAttemptCount;
    public Integer activeTextTrackIndex;
    public String activeTextTrackId;
    public Boolean lastCaptionState;
    public Boolean lastForcedSubtitleState;
    public String lastTrackSignature;
    /**
     * Initial one-based audio track from the source map, null when absent or not positive;
     * syncTrackState applies it once tracks exist.
     */
    public Integer audioTrackOrdinal;
    public boolean previewMode;
    public int decoderRetryCount;
    public boolean bufferingReported;
    /**
     * Makes the next loadMedia rebuild the player; cleared after that rebuild.
     */
    public boolean rebuildRequested;
    /**
     * Frame rate from the source map, kept only when finite and positive; loadMedia applies it to
     * non-audio items.
     */
    public Float videoFrameRate;
    public boolean prepared;
    public boolean playbackEnded;
    public boolean readyReported;
    /**
     * Set when the source's audio codec is "truehd" or "mlp" after trimming and lower-casing.
     */
    public boolean trueHdFormat;
    public boolean tracksReported;
    public boolean displayModeChanged;
    public boolean skipSilenceEnabled;
    public boolean selectUndeterminedTextLanguage;
    public boolean audioOnly;
    public boolean playWhenReadyAtModeSwitch;
    public RefreshSchedule refreshSchedule;
    public String subtitleTrackLabel;
    public Subscription subscription;
    public Integer subtitleTrackIndex;
    public int openedAudioEffectSessionId;
    /**
     * Window's preferred display mode captured before the first change; resetDisplayMode restores
     * it, or 0 when none was captured.
     */
    public Integer originalDisplayModeId;
    /**
     * Mode last asked for; non-null means a switch may be outstanding, and resetDisplayMode clears
     * it when it writes the window.
     */
    public Integer requestedDisplayModeId;
    /**
     * Size hint for TV mode selection; when not positive applyFrameRate uses the video size
     * instead.
     */
    public int targetWidth;
    public int targetHeight;
    /**
     * Main source wrapped with the subtitle delay, set by reloadAt for the offset tree and null
     * for a plain item.
     */
    public TimeOffsetMediaSource offsetMediaSource;
    /**
     * Elapsed-realtime when applyFrameRate last wrote a new display mode to the window.
     */
    public long modeSwitchElapsedMs;
    public boolean paused;
    /**
     * Position update task; non-null means one is posted, so startPositionUpdates never posts a
     * second.
     */
    public PlayerRunnable positionUpdateRunnable;
    // Read by the player listener: pending video and audio choices, the seek resync and auto-resume tasks,
    // the automatic recovery's counters and flags, the state poller, the repeat mode and the pause bookkeeping.
    public Integer pendingVideoIndex;
    public Integer pendingAudioIndex;
    public boolean resyncOnSeek;
    public PlayerRunnable seekResyncTask;
    public PlayerRunnable autoResumeTask;
    public int nativeRetryCount;
    public boolean resumeAfterInterruption;
    public boolean offloadRetried;
    public boolean tunnelingRetried;
    public boolean iecRetried;
    public boolean stereoDownmixDisabled;
    public boolean stereoDownmixRetried;
    public boolean containerUnsupported;
    public final StatePoller motionState = new StatePoller(this);
    public Object motionConfig;
    public int pollMultiplier = 1;
    public int repeatMode;
    public int savedRepeatMode;
    public long pausedAtMs;
    public long interruptionStartMs;
    public int interruptionReason;
    public boolean autoResumeDisabled;
    public boolean pausedByUser;
    // The audio format plays through (not decoded): AC-3, E-AC-3, TrueHD, DTS, AC-4.
    public boolean passthroughFormat;

    static {
        // Every static value here is built once when the class loads; only buildPlayer reads the
        // font lists and the caption format list.
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.sampleMimeType = MimeTypeHelper.normalize("application/cea-608");
        builder.selectionFlags = 1;
        audioOnlyMimeTypes = CoreUtils.listOf(new TrackFormat(builder));
        fontExtensions = ArrayConversions.toSet(new String[]{"ttf", "otf", "ttc"});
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

    // Bits of the defaults mask mark the parameters that were left at their defaults.
    public AudioRenderer(Context context, int renderViewId, String channelName, int defaults) {
        // Worked masks: 0 keeps the given id and name and makes a primary view; bit 2 forces the
        // id to -1, bit 4 forces the name "main", bit 8 makes the view non-primary. They combine,
        // so 14 gives a non-primary "main" view with id -1.
        boolean isPrimary;
        if ((defaults & 2) != 0) {
            renderViewId = -1;
        }
        if ((defaults & 8) != 0) {
            isPrimary = false;
        } else {
            isPrimary = true;
        }
        if ((defaults & 4) != 0) {
            channelName = "main";
        }
        this.context = context;
        this.viewId = renderViewId;
        this.channelName = channelName;
        this.isPrimary = isPrimary;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.useSurfaceView = true;
        // The surface view is created and given media overlay Z order before it joins the
        // container as its first child.
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.setZOrderMediaOverlay(true);
        this.videoView = surfaceView;
        this.heldStartTask = new PlayerActionTask(this, 2);
        final View blackSurface = new View(context);
        // -16777216 is opaque black as an ARGB int, shared by the shutter, the bottom cover and
        // the container background.
        blackSurface.setBackgroundColor(-16777216);
        this.shutterView = blackSurface;
        final View bottomCover = new View(context);
        bottomCover.setBackgroundColor(-16777216);
        this.bottomCover = bottomCover;
        this.subtitleView = new CaptionView(context);
        CaptionView secondarySubtitleView = new CaptionView(context);
        LayoutContainer container = new LayoutContainer(this, context);
        container.setBackgroundColor(-16777216);
        container.setClipChildren(true);
        container.setClipToPadding(true);
        // Only the "main" channel keeps the screen on from the start; updateKeepScreenOn later
        // narrows this to buffering or playing.
        container.setKeepScreenOn(this.channelName.equals("main"));
        FrameLayout.LayoutParams centeredParams = new FrameLayout.LayoutParams(-1, -1, 17);
        FrameLayout.LayoutParams subtitleParams = new FrameLayout.LayoutParams(-1, -1);
        // Children are added bottom to top: video, bottom cover, shutter, primary captions,
        // secondary captions; buildPlayer later appends its subtitle overlay on top. Gravity 17
        // centres the video view.
        container.addView(this.videoView, centeredParams);
        container.addView(this.bottomCover);
        container.addView(this.shutterView, new FrameLayout.LayoutParams(-1, -1));
        container.addView(this.subtitleView, subtitleParams);
        container.addView(secondarySubtitleView, new FrameLayout.LayoutParams(-1, -1));
        container.addOnAttachStateChangeListener(new AttachStateListener(3, this));
        this.containerView = container;
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        // A missing ActivityManager counts as a normal-memory device.
        this.lowRam = activityManager != null && activityManager.isLowRamDevice();
        PlayerFunction av1Check = new PlayerFunction(this, 0);
        this.hardwareAv1Available = new LazyValue(av1Check);
        this.gainController = new GainController();
        this.appliedAudioAttributes = new SupplierHolder(17, false);
        // These settings are copied from ChannelHolder once, here. Later changes to those static
        // fields do not reach this instance unless they are assigned again. passthroughCodecs shares the
        // same Set object.
        this.preferFfmpeg = ChannelHolder.hdrOutput;
        this.doviCompatMode = FrameRateControllerCompanion.fromString(ChannelHolder.doviCompatModeName);
        this.allowExternalAudioEffects = ChannelHolder.allowExternalAudioEffects;
        this.frameRateSwitchingBehavior = ChannelHolder.frameRateMatchMode;
        this.passthroughMode = ChannelHolder.passthroughMode;
        this.passthroughCodecs = ChannelHolder.passthroughCodecs;
        this.passthroughOutput = ChannelHolder.passthroughOutput;
        this.downmixToStereo = ChannelHolder.downmixToStereo;
        this.mixMatrices = new AudioMixMatrices();
        this.audioSyncController = new AudioSyncController();
        this.audioDeviceCallback = new SessionManager2(2, this);
        this.requestHeaders = EmptyMapHolder.INSTANCE;
        this.requestedSubtitleRenderer = SubtitleRendererMode.NATIVE;
        this.activeSubtitleRenderer = SubtitleRendererMode.NATIVE;
        this.resizeMode = ScaleMode.FIT;
        this.pixelAspectRatio = 1.0f;
        this.mediaType = isPrimary ? "audio" : "video";
        this.tunnelingDisabled = ChannelHolder.tunnelingDisabled;
        this.subtitleSources = EmptyListHolder.INSTANCE;
        this.applyEmbeddedStyles = true;
        this.applyEmbeddedFontSizes = true;
        this.sessionKey = new RetryCallback(this, 0);
        this.externalSubtitles = new ArrayList<>();
        this.playerListener = new PlayerViewListener(this);
        this.analyticsListener = new AudioEventListener(this);
        // buildPlayer runs before secondarySubtitleOverlay is assigned, so secondarySubtitleOverlay is still null while
        // it runs. configurePlayer runs only after secondarySubtitleOverlay is set.
        this.player = buildPlayer();
        this.secondarySubtitleOverlay = new SecondarySubtitleOverlay(secondarySubtitleView,
                new PlayerFunction(this, 1),
                this.mainHandler,
                new PlayerFunction(this, 2),
                new SubtitleOption(13),
                new RetryCallback(this, 1));
        configurePlayer();
        container.addOnLayoutChangeListener(new LayoutChangeListener(0, this));
        // Applies the copied output settings: downmix matrices, track selection and the audio
        // effect session.
        applySettings();
        // Non-primary views start position updates now, since updatePositionTimer ignores them,
        // and register under a non-negative id so dispose can remove the entry later.
        if (!isPrimary) {
            startPositionUpdates();
            if (renderViewId >= 0) {
                ChannelHolder.instances.put(renderViewId, this);
            }

            ChannelHolder.handler.post(new PlayerActionTask(this, 0));
        }

        // The callback reports on the main handler; release unregisters it.
        AudioManager am = context.getSystemService(AudioManager.class);
        if (am != null) {
            am.registerAudioDeviceCallback(this.audioDeviceCallback, this.mainHandler);
        }
    }

    public static String describeCause(PlaybackError throwable) {
        List<String> frames = new ArrayList<>();
        Throwable current = throwable;
        // At most six links are followed, which also stops a cause chain that loops back on
        // itself.
        for (int i = 0; current != null && i < 6; i++) {
            Throwable error = current;
            StackTraceElement[] elements = error.getStackTrace();
            StackTraceElement appFrame = null;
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
                    appFrame = element;
                    break;
                }
            }
            StringBuilder sb = new StringBuilder();
            sb.append(error.getClass().getSimpleName());
            String message = error.getMessage();
            if (message != null) {
                sb.append(": ");
                sb.append(message);
            }
            if (appFrame != null) {
                sb.append(" at ");
                String className = appFrame.getClassName();
                // Only the part after the last dot of the class name is kept; a name without a dot
                // is used whole.
                sb.append(StringHelpers.substringAfterLast('.', className, className));
                sb.append('.');
                sb.append(appFrame.getMethodName());
                sb.append(':');
                sb.append(appFrame.getLineNumber());
            }
            frames.add(sb.toString());
            current = error.getCause();
        }
        return IterableUtils.joinToString(frames, " <- ", null, null, null, 62);
    }

    /**
     * Sends a frameRate event with the current switching behaviour. The mask nulls optional
     * fields: 16 the width, 32 the height, 64 the mode list. Callers pass 112 to drop all three,
     * 48 to keep only the mode list and 64 to keep width and height.
     */
    public static void reportFrameRate(AudioRenderer view, float detectedFrameRate, Float appliedFrameRate, Integer displayModeId, boolean enabled, Integer physicalWidth, Integer physicalHeight, List supportedModes, int defaults) {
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
                new KeyValuePair("enabled", enabled),
                new KeyValuePair("behavior", view.frameRateSwitchingBehavior),
                new KeyValuePair("appliedWidth", physicalWidth),
                new KeyValuePair("appliedHeight", physicalHeight),
                new KeyValuePair("supportedModes", supportedModes)}));
    }

    public static String guessMimeType(String url, String container, String detectedMime) {
        String mime = detectedMime;
        if (mime != null) {
            CharSequence trimmed = StringHelpers.trim(mime);
            if (trimmed != null) {
                mime = trimmed.toString().toLowerCase(Locale.ROOT);
            } else {
                mime = null;
            }
        }
        // The whole URL is lower-cased and matched by its end, so "Movie.MKV" matches ".mkv".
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
            // Hints are split on commas, semicolons, pipes and spaces, trimmed, lower-cased, and
            // empty pieces dropped; "MKV; ac3" gives ["mkv", "ac3"], and the first hint that maps
            // to a type wins.
            Iterable parts = StringHelpers.split(container, new char[]{',', ';', '|', ' '}, 0, 6);
            ArrayList<String> result = new ArrayList<>();
            formatHints = result;
            for (String part : (Iterable<String>) parts) {
                String piece = StringHelpers.trim(part).toString().toLowerCase(Locale.ROOT);
                if (piece.length() <= 0) {
                    piece = null;
                }
                if (piece != null) {
                    result.add(piece);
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
            // Worked case: container "mp4" with detected type "audio" maps to "audio/mp4a-latm";
            // with any other detected type it falls through to "video/mp4". A hint that matches
            // nothing moves on to the next hint.
            switch (hint) {
                case "aac":
                case "m4a":
                case "m4b":
                    audioMimeType = "audio/mp4a-latm";
                    break;
                case "mp4":
                    audioMimeType = CoreUtils.areEqual(mime, "audio") ? "audio/mp4a-latm" : null;
                    break;
                case "ac3":
                    audioMimeType = "audio/ac3";
                    break;
                case "dts":
                    audioMimeType = "audio/vnd.dts";
                    break;
                case "mka":
                    audioMimeType = "audio/x-matroska";
                    break;
                case "matroska":
                    // Like "mp4", a "matroska" hint is audio only when the detected type is "audio".
                    audioMimeType = CoreUtils.areEqual(mime, "audio") ? "audio/x-matroska" : null;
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
            // Video hints are ignored for audio sources, so an audio item never gets a video type
            // from its container.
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
        // URL fallbacks test video extensions before audio ones; the first match returns.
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

    /**
     * True only for the three CEA caption MIME types; equals confirms each hash match, and a null
     * MIME type is false.
     */
    public static boolean isClosedCaptionFormat(TrackFormat format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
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
     * Scales a size so its longer side is at most 480 while keeping the aspect ratio; sides below
     * 1 count as 1. Example: 1920x1080 scales by 0.25 to 480x270, 300x200 is returned as is, and
     * 4000x2 gives 480x1 because the height rounds to 0 and is raised to 1.
     */
    public static Size fitWithin480(int width, int height) {
        int rawW = Math.max(1, width);
        int rawH = Math.max(1, height);
        int longest = Math.max(rawW, rawH);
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

    /**
     * Builds a fresh player and what it depends on, stores the track selector and factories in
     * fields, swaps in a new subtitle overlay and wires video output and listeners. Called from
     * the constructor, loadMedia, onReattach and rebuildPlayer; each caller assigns the result to
     * player itself.
     */
    public final PlayerCore buildPlayer() {
        PlayerLogger registry = PlayerLogger.INSTANCE;
        // Installs PlayerLogger as the media logger once per process; the flag is read and set
        // under the registry's lock.
        synchronized (registry) {
            if (!PlayerLogger.installed) {
                PlayerLogger.installed = true;
                synchronized (MediaLog.LOCK) {
                    MediaLog.logger = registry;
                }
            }
        }
        // Cleared so loadMedia's comparison finds no previous attributes and applies them to the
        // new player.
        appliedAudioAttributes.current = null;
        // Any previous player is stopped and cleared before the new one is built, and initTimeMs
        // marks the start of this build. releasePlayerAndSurface would mark the view as suspended.
        if (player != null) {
            releasePlayer();
        }
        initTimeMs = SystemClock.elapsedRealtime();
        // Only the "main" channel registers its session key as the logger's active session.
        if (channelName.equals("main")) {
            PlayerLogger.activeSession = sessionKey;
        }
        // Runs once per process: reports whether the FFmpeg extension loads, its version ("" when
        // unknown) and decoder support for TrueHD, DTS, DTS-HD and E-AC-3. Each probe is caught
        // separately, so a failure shows as unavailable instead of stopping the build.
        if (!CodecSupport.ffmpegDiagnosticsReported) {
            CodecSupport.ffmpegDiagnosticsReported = true;
            Object availability;
            try {
                availability = FfmpegLibrary.LOADER.isAvailable();
            } catch (Throwable error) {
                availability = new ErrorResult(error);
            }
            Boolean available = (Boolean) (availability instanceof ErrorResult ? Boolean.FALSE : availability);
            Object versionResult;
            try {
                versionResult = FfmpegLibrary.getVersion();
            } catch (Throwable error) {
                versionResult = new ErrorResult(error);
            }
            String version = (String) (versionResult instanceof ErrorResult ? null : versionResult);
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
            ChannelHolder.sendEvent(MapUtilsKt.pairsToMap(eventEntry, availableEntry, versionEntry, supportsTrueHdEntry, supportsDtsEntry, supportsDtsHdEntry, supportsEac3Entry));
        }
        // A new selector per player; later parameter changes go to this instance, and selections
        // made on the old player do not carry over.
        trackSelector = new DefaultTrackSelector(context);
        // The controller range is ±5000 ms, wider than setAudioDelay's ±2000 ms, so a stored delay
        // passes through unchanged.
        audioSyncController.delayMs = (int) NumberRanges.coerceIn(audioDelayMs, -5000L, 5000L);
        String modeStr = passthroughMode;
        Set codecIds = passthroughCodecs;
        // "disabled" maps to DISABLED, "manual" to MANUAL and every other string to AUTO, so
        // "auto" and "on" both become AUTO.
        PassthroughMode mode = modeStr.equals("disabled") ? PassthroughMode.DISABLED : modeStr.equals("manual") ? PassthroughMode.MANUAL : PassthroughMode.AUTO;
        PassthroughConfig cfg = new PassthroughConfig(mode, codecIds);
        // The IEC helper exists only for output "iec"; applyTrackSelection reads it to decide on
        // tunneling.
        iecPassthrough = IntrinsicsHelper.areEqual(passthroughOutput, "iec") ? new SubtitleEventListener(context) : null;
        boolean hardwareAv1 = (Boolean) hardwareAv1Available.getValue();
        Function0Reference downmixReference = new Function0Reference(0, this, AudioRenderer.class, "effectiveStereoDownmix", "effectiveStereoDownmix()Z", 0, 0, 3);
        SwitchingCallback silenceRecovery = new SwitchingCallback(1, this, AudioRenderer.class, "recoverPassthroughSilence", "recoverPassthroughSilence(Ljava/lang/String;)V", 0, 0, 4);
        PlayerRenderersFactory renderersFactory = new PlayerRenderersFactory(context, audioSyncController, mixMatrices, !hardwareAv1, cfg, downmixReference, silenceRecovery, iecPassthrough);
        renderersFactory.floatOutputEnabled = true;
        // 2 prefers extension decoders, 1 only enables them
        renderersFactory.extensionRendererMode = preferFfmpeg && mode == PassthroughMode.DISABLED ? 2 : 1;
        MediaExtractorsFactory extractorsFactory = new MediaExtractorsFactory();
        // Both constant-bitrate seeking flags are switched on, each under the factory's own lock.
        synchronized (extractorsFactory) {
            extractorsFactory.constantBitrateSeekingEnabled = true;
        }
        synchronized (extractorsFactory) {
            extractorsFactory.constantBitrateSeekingAlwaysEnabled = true;
        }
        List allowedMimeTypes = audioOnlyMimeTypes;
        int targetAudioBitrate = lowRam ? 338400 : 112800;
        FilteredExtractorsFactory filteredFactory = new FilteredExtractorsFactory(extractorsFactory, allowedMimeTypes, targetAudioBitrate, 1);
        // HTTP source with cross-protocol redirects and 120 s connect and read timeouts; it is
        // kept in httpDataSourceFactory so loadMedia and rebuildPlayer can push request headers
        // later.
        HttpDataSourceFactory httpFactory = new HttpDataSourceFactory(1);
        httpFactory.allowCrossProtocolRedirects = true;
        httpFactory.connectTimeoutMs = 120000;
        httpFactory.readTimeoutMs = 120000;
        httpDataSourceFactory = httpFactory;
        BootDataSourceFactory dataSourceFactory = new BootDataSourceFactory(context, httpFactory);
        dataSourceFactory.transferListener = DefaultTransferHook.INSTANCE;
        this.bootDataSourceFactory = dataSourceFactory;
        // Glyph cache size is one entry per 4 MiB of maximum heap, clamped to 16..128: a 256 MiB
        // heap gives 64, 32 MiB gives 16 and 1 GiB gives 128.
        int maxEntries = (int) NumberRanges.coerceIn(Runtime.getRuntime().maxMemory() / 4194304L, 16L, 128L);
        GlyphCache glyphCache = new GlyphCache(maxEntries);
        AssRenderer assRenderer = new AssRenderer(glyphCache);
        // The bundled font is read only while not cached. On a read error the stream is closed
        // with the error attached and the error rethrown to the outer catch, which leaves the
        // cache null.
        if (notoSansFontData == null) {
            Object result;
            try {
                InputStream opened = context.getAssets().open("fonts/NotoSans-Regular.ttf");
                try {
                    result = StreamUtils.readBytes(opened);
                } catch (Throwable error) {
                    Closer.closeFinally(opened, error);
                    throw error;
                }
                opened.close();
            } catch (Throwable error) {
                result = new ErrorResult(error);
            }
            notoSansFontData = (byte[]) (result instanceof ErrorResult ? null : result);
        }
        byte[] bytes = notoSansFontData;
        // Font registration failures are ignored; subtitles then render with the fonts that were
        // added.
        if (bytes != null) {
            try {
                assRenderer.addFont("Noto Sans", bytes);
            } catch (Throwable ignored) {
            }
        }
        // Scans the system font folder for readable .ttf, .otf and .ttc files; a missing folder or
        // an unreadable listing skips all system fonts.
        File systemFontsDir = new File("/system/fonts");
        if (systemFontsDir.isDirectory()) {
            File[] systemFontsArray = systemFontsDir.listFiles();
            if (systemFontsArray != null) {
                ArrayList<File> systemFontFiles = new ArrayList<>();
                for (File f : systemFontsArray) {
                    if (f.isFile() && f.canRead()) {
                        String ext = FileUtils.extension(f).toLowerCase(Locale.ROOT);
                        if (fontExtensions.contains(ext)) {
                            systemFontFiles.add(f);
                        }
                    }
                }
                // Shared by both passes below, so a file matched by a CJK prefix and again by a
                // family prefix is added only once.
                HashSet<String> loadedFontNames = new HashSet<>();
                // First file matching the earliest listed prefix
                File matchingFile = null;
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
                // Only one CJK fallback file is added, named by its file name without extension.
                if (matchingFile != null && loadedFontNames.add(matchingFile.getName())) {
                    try {
                        assRenderer.addFont(TextUtilsKt.stripExtension(matchingFile.getName(), "."), FileUtils.readBytes(matchingFile));
                    } catch (Throwable ignored) {
                    }
                }
                // Each family adds at most its first match. Example: "NotoSansSymbols" takes
                // "NotoSansSymbols-Regular.ttf" but skips "NotoSansSymbols2-Regular.ttf", which
                // the later "NotoSansSymbols2" family picks up.
                for (String family : (List<String>) fallbackFontFamilies) {
                    File match = null;
                    for (File f : systemFontFiles) {
                        String name = f.getName();
                        if (!StringPrefixKt.startsWith(name, family, true)) {
                            continue;
                        }
                        // A digit right after the family name means a different family
                        int length = family.length();
                        // A file named exactly like the family leaves next null and still matches.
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
        // Extractor chain, innermost first: caption-filtered extractors, subtitle extractors using
        // the ASS parser and renderer, the view's own wrapper, then the Dolby Vision wrapper with
        // DoviRpu's convertP7NalToP8 and the onDoviCompatReport callback.
        AssParserFactory parserFactory = new AssParserFactory(0, new TaggedWrapper(13, new FontProvider(assRenderer)), assRenderer);
        this.assParserFactory = parserFactory;
        SubtitleExtractorsFactory subtitleExtractors = new SubtitleExtractorsFactory(filteredFactory, parserFactory, assRenderer, 10);
        PlayerExtractorsFactory playerExtractors = new PlayerExtractorsFactory(this, subtitleExtractors, parserFactory);
        PlayerLambda playerLambda = new PlayerLambda(this, 3);
        DoviRpu doviRpu = DoviRpu.INSTANCE;
        Function3Reference nalConverter = new Function3Reference(3, doviRpu, DoviRpu.class, "convertP7NalToP8", "convertP7NalToP8([BII)[B", 0, 0);
        SwitchingCallback doviReport = new SwitchingCallback(1, this, AudioRenderer.class, "onDoviCompatReport",
                "onDoviCompatReport(Lorg/landetec/nativevideo/DoviCompatReport;)V", 0, 0, 3);
        DoviExtractorsFactory doviExtractors = new DoviExtractorsFactory(playerExtractors, playerLambda, nalConverter, doviReport, 12);
        // Media sources use the boot data source factory, the full extractor chain and the ASS
        // parser factory; reloadAt also calls this factory directly for the offset tree.
        BootMediaSourceFactory mediaSourceFactory = new BootMediaSourceFactory(this.bootDataSourceFactory, doviExtractors);
        mediaSourceFactory.setSubtitleParserFactory(this.assParserFactory);
        this.bootMediaSourceFactory = mediaSourceFactory;
        PlayerBuilder builder = new PlayerBuilder(context, new RenderersFactorySupplier(6, assRenderer, renderersFactory));
        // The builder rejects changes after build, so each setting is preceded by the same check
        // and buildCalled is set just before the player is constructed.
        StateChecks.checkState(!builder.buildCalled);
        builder.trackSelectorSupplier = new FixedSupplier(2, trackSelector);
        // Buffer byte target is a third of the maximum heap, capped at 402653184 and raised to at
        // least 13107200. Example: a 512 MiB heap gives 178956970 bytes and a 30 MiB heap gives
        // 13107200.
        long maxMemory = Runtime.getRuntime().maxMemory();
        long heapShare = maxMemory / 3L;
        if (heapShare > 402653184L) {
            heapShare = 402653184L;
        }
        int targetBufferBytes = (int) (heapShare < 13107200L ? 13107200L : heapShare);
        HashMap bufferSizes = new HashMap<>();
        bufferSizes.put(PlayerIdentity.UNSET.name, 144179200);
        int maxBufferMs;
        Boolean lowRamOverride;
        // Only the full-memory path runs the argument checks and sets lowRamOverride to FALSE;
        // low-RAM devices cap the maximum buffer at 50 s instead of 120 s.
        if (!lowRam) {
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
        KeyValuePair lowRamEntry = new KeyValuePair("lowRam", (Boolean) lowRam);
        // Reports the buffer target, heap size and low-RAM flag on every build.
        ChannelHolder.sendEvent(MapUtilsKt.pairsToMap(loadEventEntry, targetBytesEntry, maxHeapEntry, lowRamEntry));
        BufferAllocator allocator = new BufferAllocator();
        boolean prioritizeTime;
        int playbackBufferMs;
        int minBufferMs;
        int rebufferMs;
        // As lowRamOverride is FALSE or null when reached, the second branch supplies the values:
        // 50 s minimum buffer, 1 s to start, 1 s after a rebuffer, and time prioritized over size.
        if (lowRamOverride != null && lowRamOverride) {
            minBufferMs = 50000;
            prioritizeTime = false;
            playbackBufferMs = maxBufferMs;
            rebufferMs = 2000;
        } else {
            prioritizeTime = true;
            playbackBufferMs = 1000;
            minBufferMs = 50000;
            rebufferMs = 1000;
        }
        BufferingLoadControl loadControl = new BufferingLoadControl(allocator, minBufferMs, maxBufferMs, playbackBufferMs, rebufferMs, targetBufferBytes, prioritizeTime, bufferSizes);
        StateChecks.checkState(!builder.buildCalled);
        builder.loadControlSupplier = new FixedSupplier(1, loadControl);
        StateChecks.checkState(!builder.buildCalled);
        builder.mediaSourceFactorySupplier = new FixedSupplier(3, this.bootMediaSourceFactory);
        StateChecks.checkState(!builder.buildCalled);
        // The builder is told to handle audio becoming noisy and to hold a wake lock in mode 2.
        builder.audioBecomingNoisyHandled = true;
        StateChecks.checkState(!builder.buildCalled);
        builder.wakeMode = 2;
        builder.wakeLockEnabled = true;
        StateChecks.checkState(!builder.buildCalled);
        StateChecks.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        PlayerCore newPlayer = new PlayerCore(builder);
        // The previous overlay is removed before the new one is added, so the container never
        // holds two.
        detachSubtitleOverlay();
        SubtitleOverlayView overlay = new SubtitleOverlayView(context, assRenderer);
        // Added last, above the video view, the covers and both caption layers.
        containerView.addView(overlay, new FrameLayout.LayoutParams(-1, -1));
        subtitleOverlay = overlay;
        // The ASS renderer listens to the player, posts on the player's application looper and is
        // attached as an output; a cue listener built around it is registered as well.
        newPlayer.listeners.add(assRenderer);
        Looper looper = newPlayer.applicationLooper;
        assRenderer.handler = new Handler(looper);
        newPlayer.attachOutput(assRenderer);
        SubtitleCueListener cueListener = new SubtitleCueListener(assRenderer);
        newPlayer.listeners.add(cueListener);
        // Audio items get no video output; other items connect the view's surface through a
        // spherical view, a SurfaceHolder or a TextureView.
        if (!IntrinsicsHelper.areEqual(mediaType, "audio")) {
            boolean surfaceMode = useSurfaceView;
            View outputView = videoView;
            if (surfaceMode) {
                SurfaceView surfaceView = (SurfaceView) outputView;
                newPlayer.verifyApplicationThread();
                // The spherical branch sends the view to the player as message type 10000, uses
                // the view's own video surface as output and keeps the holder only for size
                // callbacks.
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
                    // Reports the current frame size, or 0x0 while the surface is not valid yet.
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
                // A listener already on the texture view is replaced after a warning.
                if (textureView.getSurfaceTextureListener() != null) {
                    MediaLog.warn("ExoPlayerImpl", "Replacing existing SurfaceTextureListener.");
                }
                textureView.setSurfaceTextureListener(newPlayer.componentListener);
                SurfaceTexture surfaceTexture;
                if (textureView.isAvailable()) {
                    surfaceTexture = textureView.getSurfaceTexture();
                } else {
                    surfaceTexture = null;
                }
                // Without an available texture the output is cleared and 0x0 reported; otherwise a
                // new Surface is created and kept in ownedSurface.
                if (surfaceTexture == null) {
                    newPlayer.setVideoOutputInternal(null);
                    newPlayer.maybeNotifySurfaceSizeChanged(0, 0);
                } else {
                    Surface surface = new Surface(surfaceTexture);
                    newPlayer.setVideoOutputInternal(surface);
                    newPlayer.ownedSurface = surface;
                    newPlayer.maybeNotifySurfaceSizeChanged(textureView.getWidth(), textureView.getHeight());
                }
            }
        }
        // Listeners are attached last; releasePlayerAndSurface, loadMedia and rebuildPlayer remove
        // these same two objects.
        newPlayer.addPlayerListener(playerListener);
        newPlayer.analyticsCollector.listeners.add(analyticsListener);
        return newPlayer;
    }

    /**
     * Drops the logger session only while it still belongs to this view and unregisters the device
     * callback; the player itself is left alone, dispose releases it separately.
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
     * Returns null for an empty timeline or an out-of-range item index, so callers treat null as
     * no window.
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

    /**
     * Example: a request of 2500 ms stores 2000; repeating the stored value returns before seeking
     * or sending events.
     */
    public final void setAudioDelay(Object offsetMsObj) {
        long next = NumberRanges.coerceIn(parseDelayMs(offsetMsObj), -2000L, 2000L);
        if (audioDelayMs == next) {
            return;
        }
        audioDelayMs = next;
        audioSyncController.delayMs = (int) NumberRanges.coerceIn(next, -5000L, 5000L);
        int state = player.getPlaybackState();
        // Seeks to the current position, never below 0, only when an item is loaded and the state
        // is neither 1 nor 4, so an idle or ended player is not touched.
        if (player.getCurrentMediaItem() != null && state != 1 && state != 4) {
            long target = player.getCurrentPosition();
            if (target < 0L) {
                target = 0L;
            }
            player.seekTo(target);
        }
        // Both events go out after the delay is stored, so they report the new value.
        sendSyncDelays();
        sendPlayerState();
    }

    /**
     * Applies decoder and output preferences; non-map input is ignored. A changed FFmpeg or
     * passthrough preference only marks audioConfigChanged and reaches playback through
     * buildPlayer, while downmix, Dolby Vision mode, tunneling, effects and frame-rate behaviour
     * take effect at once.
     */
    public final void applyParams(Object paramsObj) {
        Map params = paramsObj instanceof Map ? (Map) paramsObj : null;
        if (params == null) {
            return;
        }
        Object preferValue = params.get("preferFfmpeg");
        Boolean prefer = preferValue instanceof Boolean ? (Boolean) preferValue : null;
        if (prefer != null && !Boolean.valueOf(preferFfmpeg).equals(prefer)) {
            preferFfmpeg = prefer;
            audioConfigChanged = true;
        }
        // The passthrough keys act only as triggers: values come from ChannelHolder's static
        // fields, not from the map, so {"passthroughMode": "x"} copies
        // ChannelHolder.passthroughMode whatever "x" is.
        String modeStr = ChannelHolder.passthroughMode;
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
        Boolean downmix = downmixValue instanceof Boolean ? (Boolean) downmixValue : null;
        if (downmix != null && !Boolean.valueOf(downmixToStereo).equals(downmix)) {
            downmixToStereo = downmix;
            // Downmix stays active while stereoDownmixLatched is set, even if the request turns it
            // off.
            setStereoDownmix(downmixToStereo ? true : stereoDownmixLatched);
        }
        Object doviValue = params.get("doviCompatMode");
        String doviMode = doviValue instanceof String ? (String) doviValue : null;
        if (doviMode != null) {
            doviCompatMode = DoviCompatModeParser.parse(doviMode);
        }
        Object tunnelingValue = params.get("tunnelingDisabled");
        Boolean disableTunneling = tunnelingValue instanceof Boolean ? (Boolean) tunnelingValue : null;
        // Tunneling changes are also written to ChannelHolder's shared field, then applied through
        // a fresh track selection.
        if (disableTunneling != null && !Boolean.valueOf(tunnelingDisabled).equals(disableTunneling)) {
            tunnelingDisabled = disableTunneling;
            ChannelHolder.tunnelingDisabled = disableTunneling;
            applyTrackSelection();
        }
        Object effectsValue = params.get("allowExternalAudioEffects");
        Boolean allowEffects = effectsValue instanceof Boolean ? (Boolean) effectsValue : null;
        if (allowEffects != null && !Boolean.valueOf(allowExternalAudioEffects).equals(allowEffects)) {
            allowExternalAudioEffects = allowEffects;
            // Turning effects on opens a session for the current audio session id; turning them
            // off closes any open one.
            if (allowExternalAudioEffects) {
                openAudioEffectSession();
            } else {
                closeAudioEffectSession();
            }
        }
        Object modeObj = params.get("frameRateSwitchingBehavior");
        String lowered = null;
        // The behaviour is trimmed and lower-cased and a blank value means "disabled"; " ScaleOnTV
        // " becomes "scaleontv", and an unchanged value does nothing.
        if (modeObj != null) {
            String text = modeObj.toString();
            if (text != null) {
                String trimmed = TextUtilsKt.trim(text).toString();
                if (trimmed != null) {
                    String lowerCased = trimmed.toLowerCase(Locale.ROOT);
                    lowered = TextUtilsKt.isBlank(lowerCased) ? "disabled" : lowerCased;
                }
            }
        }
        if (lowered != null && !IntrinsicsHelper.areEqual(frameRateSwitchingBehavior, lowered)) {
            frameRateSwitchingBehavior = lowered;
            Float frameRate = appliedFrameRate;
            // The two scaling modes reapply the known frame rate. Every other mode resets the
            // display mode first and then reports the frame rate.
            boolean matchDevice = IntrinsicsHelper.areEqual(lowered, "scaleondevice") || IntrinsicsHelper.areEqual(lowered, "scaleontv");
            if (matchDevice) {
                if (frameRate != null) {
                    applyFrameRate(frameRate);
                }
            } else {
                resetDisplayMode();
                if (frameRate != null) {
                    reportFrameRate(this, frameRate, null, null, false, null, null, null, 112);
                }
            }
        }
    }

    // Replies with the current video frame, or null when no frame can be captured.
    public final void captureFrame(MethodChannel.Result result) {
        int width = videoWidth;
        int height = videoHeight;
        // Nothing is captured until both video dimensions are positive.
        if (width > 0 && height > 0) {
            View view = this.videoView;
            if (view instanceof SurfaceView) {
                // captureBlocked suppresses SurfaceView copies; the caller still gets a null
                // reply.
                if (!captureBlocked) {
                    SurfaceView surfaceView = (SurfaceView) view;
                    Surface surface = surfaceView.getHolder().getSurface();
                    if (surface != null && surface.isValid() && surfaceView.getWidth() > 0 && surfaceView.getHeight() > 0) {
                        // The copy is at most 480 pixels on its longer side; PixelCopy answers
                        // asynchronously on the main handler through FrameCopyListener, which
                        // holds the reply, the bitmap and the video size.
                        Size size = fitWithin480(surfaceView.getWidth(), surfaceView.getHeight());
                        Bitmap bitmap = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
                        try {
                            PixelCopy.request(surfaceView, bitmap, new FrameCopyListener(this, bitmap, result, width, height), mainHandler);
                            return;
                        } catch (Throwable e) {
                            // If the request throws, the bitmap is recycled and the caller still
                            // gets a reply.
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
                    Size size = fitWithin480(textureView.getWidth(), textureView.getHeight());
                    // The TextureView path is synchronous: the scaled bitmap is scanned by
                    // detectCropRect against the video size, the crop map or null is sent, and the
                    // bitmap is recycled after the reply.
                    Bitmap bitmap = textureView.getBitmap(size.getWidth(), size.getHeight());
                    if (bitmap == null) {
                        result.success(null);
                        return;
                    }
                    CropRect crop = detectCropRect(bitmap, width, height);
                    result.success(crop != null ? crop.toMap(width, height) : null);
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

    /**
     * Accepts {"clear": true} to remove the crop, or numeric w, h, x and y in video pixels; any
     * missing or non-numeric value makes the call a no-op, and layout is redone only when the crop
     * changes.
     */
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
            if (KotlinSupport.areEqual(map.get("clear"), Boolean.TRUE)) {
                // Clearing when no crop is set does nothing.
                if (cropRect != null) {
                    cropRect = null;
                    updateVideoLayout();
                    return;
                }
            } else {
                Object widthValue = map.get("w");
                Number widthNumber;
                if (widthValue instanceof Number) {
                    widthNumber = (Number) widthValue;
                } else {
                    widthNumber = null;
                }
                if (widthNumber != null) {
                    // Values are truncated to int, so 10.7 becomes 10.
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
        return lastEventTime != 0L && SystemClock.elapsedRealtime() - lastEventTime < 10000L;
    }

    /**
     * Numbers 1 and 2 pass through and any other number is 0; map strings "one" or "repeatone"
     * give 1, "all" or "repeatall" give 2, anything else 0; other types give 0. Example: {"mode":
     * " RepeatAll "} gives 2.
     */
    public final void setRepeatMode(Object value) {
        boolean isNumber = value instanceof Number;
        String modeName = "all";
        int mode = 0;
        if (isNumber) {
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
        player.verifyApplicationThread();
        // An unchanged mode sends no event.
        if (player.repeatMode == mode) {
            return;
        }
        this.player.setRepeatMode(mode);
        KeyValuePair eventPair = new KeyValuePair("event", "repeatModeChanged");
        PlayerCore current = this.player;
        current.verifyApplicationThread();
        int currentMode = current.repeatMode;
        // The event name is read back from the player, so it reports the mode actually applied: 1
        // is "one", 2 "all", anything else "off".
        if (currentMode != 1) {
            if (currentMode != 2) {
                modeName = "off";
            }
        } else {
            modeName = "one";
        }
        EventBridge.sendEvent(MapUtils.mapOf(eventPair, new KeyValuePair("repeatMode", modeName)));
        sendPlayerState();
    }

    /**
     * Takes a Boolean or a map with "enabled"; anything else means off. After a change
     * applyPlaybackSettings re-pushes shuffle, repeat and skip silence from the fields.
     */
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
        sendPlayerState();
    }

    public final void sendPlayerState() {
        // Sends nothing while events are muted or when another view is the bridge's active view.
        if (eventsMuted) {
            return;
        }
        if (EventBridge.activeView == this) {
            Map state = getPlaybackState();
            Map event;
            if (state.isEmpty()) {
                event = Collections.singletonMap("event", "state");
            } else {
                // Copies the state map before adding the event key so getPlaybackState's map is left
                // unchanged; an "event" key already in the state is overwritten with "state".
                AbstractMap copy = new LinkedHashMap<>(state);
                copy.put("event", "state");
                event = copy;
            }
            EventBridge.sendEvent(event);
        }
    }

    /**
     * Example: 7000 ms is stored as 5000, and an unchanged value returns without events; cues on
     * screen are cleared as soon as the value changes.
     */
    public final void setSubtitleDelay(Object value) {
        long delay = parseDelayMs(value);
        long clamped = RangeUtil.clampLong(delay, -5000L, 5000L);
        if (subtitleDelayMs == clamped) {
            return;
        }
        subtitleDelayMs = clamped;
        subtitleView.setCues(NoItems.INSTANCE);
        // Resync needs a loaded source on an unreleased view. Without the overlay, the source is
        // reloaded at the current position only when the classifier picks CUSTOM_TREE and the
        // offset tree is already in use.
        if (!released && sourceUrl != null) {
            if (subtitleOverlay == null) {
                if (MediaTypeClassifier.resolveTreeType(isLive, directPlayback, mediaType, externalSubtitles.size(), subtitleDelayMs, false) == TreeType.CUSTOM_TREE && customSubtitlesActive) {
                    reloadAt(player.getCurrentPosition(), player.getPlayWhenReady());
                }
            } else {
                // Creating a LiveEdgeInfo makes liveEdgeState non-null, which holds off text
                // selections until cancelLiveSync clears it, as resyncSubtitles does.
                LiveEdgeInfo state = this.liveEdgeState;
                if (state == null) {
                    state = new LiveEdgeInfo();
                    this.liveEdgeState = state;
                }
                // With no load or apply running, the resync is debounced: each change removes the
                // previous task and posts a new one 300 ms later, so a burst of changes reloads
                // once. Otherwise it resyncs now, but only when no debounced task exists.
                if (!state.loading && !state.applying) {
                    DeferredAction pending = this.subtitleResyncTask;
                    if (pending != null) {
                        mainHandler.removeCallbacks(pending);
                    }
                    LiveEdgeInfo current = this.liveEdgeState;
                    if (current != null) {
                        DeferredAction action = this.subtitleResyncTask = new DeferredAction(15, this, current);
                        mainHandler.postDelayed(action, 300L);
                    }
                } else if (this.subtitleResyncTask == null) {
                    resyncSubtitles();
                }
            }
        }
        sendSyncDelays();
        sendPlayerState();
    }

    /**
     * Reports how a subtitle was chosen ("url", "positional" or "positionalAfterUrlMiss") and
     * whether it worked, plus the external subtitle count and the number of text track groups,
     * captions included.
     */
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
        Integer textTrackCount = getTrackGroups(3).size();
        pairs[5] = new KeyValuePair("textTrackCount", textTrackCount);
        EventBridge.sendEvent(MapUtils.mapOf(pairs));
    }

    /**
     * Looks up the "mode" string among SubtitleRendererMode values; missing or unknown falls back
     * to NATIVE, and custom mode only shows once applySubtitleRendererMode finds SSA subtitles and
     * an overlay.
     */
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
        Iterator iterator = SubtitleRendererMode.ENTRIES.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (((SubtitleRendererMode) candidate).value.equals(modeKey)) {
                match = candidate;
                break;
            }
        }
        SubtitleRendererMode renderer = (SubtitleRendererMode) match;
        if (renderer == null) {
            renderer = SubtitleRendererMode.NATIVE;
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
        EventBridge.sendEvent(MapUtils.mapOf(pairs));
    }

    /**
     * Accepts a number or a map with "level"; anything else is 0. The level is clamped to 0..10 at
     * 200 millibels per step, so 3 gives 600 and 15 is limited to 10, giving 2000.
     */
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
        int level = RangeUtil.clampInt(intValue, 0, 10);
        if (volumeBoostLevel == level) {
            return;
        }
        volumeBoostLevel = level;
        gainController.setBoostMillibels(level * 200);
        sendVolumeBoost();
        sendPlayerState();
    }

    /**
     * Sends a tracksChanged event with counts and closed-caption descriptions and, when the audio
     * list changed, an audioTrackMapping event telling which audio renderer took each track.
     */
    public final void sendTracksChanged() {
        KeyValuePair eventPair = new KeyValuePair("event", "tracksChanged");
        // Counts come from getSupportedTracks, so closed captions are left out of the text count.
        Integer videoCount = trackCountOfType(2);
        KeyValuePair videoPair = new KeyValuePair("videoTrackCount", videoCount);
        Integer audioCount = trackCountOfType(1);
        KeyValuePair audioPair = new KeyValuePair("audioTrackCount", audioCount);
        Integer textCount = trackCountOfType(3);
        KeyValuePair textPair = new KeyValuePair("textTrackCount", textCount);
        ArrayList captionRefs = getClosedCaptionTracks();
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
            // Caption ids are 1-based in getClosedCaptionTracks order, the numbering
            // applyClosedCaptionTrack expects.
            int id = index + 1;
            TrackChoice ref = (TrackChoice) item;
            TrackGroupInfo group = ref.group;
            int formatIndex = ref.trackIndex;
            TrackFormat format = group.formats[formatIndex];
            Integer idValue = id;
            KeyValuePair idPair = new KeyValuePair("id", idValue);
            int channel = format.accessibilityChannel;
            // Labels use the accessibility channel when it is not -1, otherwise the id: CEA-708
            // tracks get a "Service " label and other captions a "CC" label.
            String label = KotlinSupport.areEqual(format.sampleMimeType, "application/cea-708") ? channel != -1 ? StringConcat.concat(channel, "Service ") : StringConcat.concat(id, "Service ")
                    : channel != -1 ? StringConcat.concat(channel, "CC") : StringConcat.concat(id, "CC");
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
        String activeMode = activeSubtitleRenderer.value;
        KeyValuePair activeModePair = new KeyValuePair("subtitleRendererMode", activeMode);
        String requestedMode = requestedSubtitleRenderer.value;
        KeyValuePair requestedModePair = new KeyValuePair("subtitleRendererModeRequested", requestedMode);
        pairs[0] = eventPair;
        pairs[1] = videoPair;
        pairs[2] = audioPair;
        pairs[3] = textPair;
        pairs[4] = captionPair;
        pairs[5] = activeModePair;
        pairs[6] = requestedModePair;
        EventBridge.sendEvent(MapUtils.mapOf(pairs));
        DefaultTrackSelector selector = trackSelector;
        // Maps each track group to the name of the audio renderer (type 1) it was mapped to; with
        // no mapping yet the map is empty and every track shows as "unmapped".
        RendererMapping mapping = selector.currentMapping;
        Map rendererNames;
        if (mapping == null) {
            rendererNames = NoEntries.INSTANCE;
        } else {
            rendererNames = new LinkedHashMap<>();
            int rendererCount = mapping.rendererCount;
            for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {
                if (mapping.rendererTypes[rendererIndex] == 1) {
                    Object name;
                    try {
                        PlayerCore player = this.player;
                        player.verifyApplicationThread();
                        name = player.renderers[rendererIndex].getName();
                    } catch (Throwable e) {
                        name = new FailureBox(e);
                    }
                    String fallbackName = StringConcat.concat(rendererIndex, "renderer ");
                    // A renderer whose name cannot be read is called "renderer " with its index.
                    if (name instanceof FailureBox) {
                        name = fallbackName;
                    }
                    String rendererName = (String) name;
                    TrackGroupArray groups = mapping.trackGroups[rendererIndex];
                    int groupCount = groups.length;
                    for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                        rendererNames.put(groups.get(groupIndex), rendererName);
                    }
                }
            }
        }
        ArrayList audioTracks = new ArrayList<>();
        ArrayList audioGroups = getTrackGroups(1);
        int groupTotal = audioGroups.size();
        int groupCursor = 0;
        // Positions count audio tracks across all groups from 1, unsupported ones included.
        int position = 1;
        while (groupCursor < groupTotal) {
            Object item = audioGroups.get(groupCursor);
            groupCursor++;
            TrackGroupState group = (TrackGroupState) item;
            String renderer = (String) rendererNames.get(group.group);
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
        // Sent only when the list is non-empty and differs from the last one; splitAcrossRenderers
        // is true when the renderer map holds more than one distinct name.
        if (!audioTracks.isEmpty() && !audioTracks.equals(audioTrackMapping)) {
            audioTrackMapping = audioTracks;
            KeyValuePair mappingEvent = new KeyValuePair("event", "audioTrackMapping");
            boolean split = IterableUtil.toSet((Iterable) rendererNames.values()).size() > 1;
            KeyValuePair[] mappingPairs = new KeyValuePair[3];
            mappingPairs[0] = mappingEvent;
            Boolean splitValue = split;
            mappingPairs[1] = new KeyValuePair("splitAcrossRenderers", splitValue);
            mappingPairs[2] = new KeyValuePair("tracks", audioTracks);
            EventBridge.sendEvent(MapUtils.mapOf(mappingPairs));
        }
    }

    /**
     * Looks up the "mode" string among ScaleMode keys; missing or unknown gives FIT, and layout is
     * redone only on a change.
     */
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
        EventBridge.sendEvent(MapUtils.mapOf(pairs));
    }

    /**
     * Collects live-related player values into a map, logs them at warning level under
     * "LandetecLive" and returns the map for resumeLiveEdge's event; the MIME type is guessed from
     * the source URL, or "" when none, and shown as "unknown" when nothing matches.
     */
    public final Map logLiveState() {
        TimelineWindow window = currentWindow();
        String url = this.sourceUrl;
        String mimeType = guessMimeType(url == null ? "" : url, containerFormat, mediaType);
        Boolean live = isLive;
        KeyValuePair livePair = new KeyValuePair("isLive", live);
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

    /**
     * Rebuilds the output after a release: flags are cleared, the shutter covers the new surface
     * view, and the new player gets the shuffle, repeat, skip-silence and subtitle renderer
     * settings. No source is loaded here; reloadFromStart does that.
     */
    public final void onReattach() {
        // Only acts after releasePlayerAndSurface; calling it on a live player does nothing.
        if (!released) {
            return;
        }
        released = false;
        releaseInProgress = false;
        restorePending = false;
        shutterView.setVisibility(View.VISIBLE);
        recreateVideoView();
        player = buildPlayer();
        customSubtitlesActive = false;
        applyPlaybackSettings();
        applySubtitleRendererMode();
    }

    /**
     * Walks the ContextWrapper chain from the view's context and returns the first Activity, or
     * null when the chain ends without one.
     */
    public final Activity findActivity() {
        for (Context current = this.context; current instanceof ContextWrapper; current = ((ContextWrapper) current).getBaseContext()) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
        }
        return null;
    }

    // Remembers the position, stops pending work and releases the player and its surface.
    public final void releasePlayerAndSurface() {
        // Guarded by released so a second call does nothing.
        if (!released) {
            // The position is saved before anything stops, because reloadFromStart restarts from
            // it.
            lastPosition = this.player.getCurrentPosition();
            released = true;
            releaseInProgress = true;
            // Position, live edge, hide and watchdog tasks and pending retries are removed before
            // the player goes away.
            stopProgressTimer();
            PlayerActionTask edgeTask = this.liveEdgeRunnable;
            Handler handler = this.mainHandler;
            if (edgeTask != null) {
                handler.removeCallbacks(edgeTask);
            }
            this.liveEdgeRunnable = null;
            stopLiveEdgeTimer();
            PlayerActionTask hideTask = this.pendingHide;
            if (hideTask != null) {
                handler.removeCallbacks(hideTask);
            }
            this.pendingHide = null;
            stopBufferingTimer();
            attemptCount = 0;
            cancelRetries();
            // The applied frame rate is forgotten and the display returns to its original mode.
            appliedFrameRate = null;
            resetDisplayMode();
            // Listeners are removed before stop and clear, so this view hears nothing from the
            // shutdown.
            this.player.removeListener(playerListener);
            PlayerCore player = this.player;
            player.verifyApplicationThread();
            AnalyticsDispatcher analytics = player.analyticsCollector;
            AudioEventListener listener = analyticsListener;
            analytics.listeners.remove(listener);
            GainController booster = gainController;
            GainController.EXECUTOR.execute(new GainTask(booster, 2));
            this.player.prepareRelease();
            PlayerHelper.INSTANCE.detachPlayer(this.player);
            this.player.stop();
            this.player.clearItems();
            this.player.release();
            // The old surface is hidden and made transparent; onReattach later removes it and
            // creates a new one.
            this.videoView.setVisibility(View.GONE);
            View view = this.videoView;
            if (view instanceof SurfaceView) {
                ((SurfaceView) view).getHolder().setFormat(PixelFormat.TRANSPARENT);
            }
        }
    }

    // True when the external subtitle or a selected text track is SSA.
    public final boolean hasSsaSubtitles() {
        if (!KotlinSupport.areEqual(mimeTypeFromUrl(activeExternalUrl), "text/x-ssa")) {
            // Otherwise any selected text track whose MIME type equals text/x-ssa, ignoring case,
            // counts.
            UnmodifiableListIterator iterator = player.getCurrentTracks().groups.listIterator(0);
            while (iterator.hasNext()) {
                TrackGroupState group = (TrackGroupState) iterator.next();
                if (group.group.type != 3) {
                    continue;
                }
                int length = group.length;
                for (int i = 0; i < length; i++) {
                    if (group.selected[i] && "text/x-ssa".equalsIgnoreCase(group.format(i).sampleMimeType)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * True for a view that still has its player but is not attached; a released view never counts
     * as idle.
     */
    public final boolean isIdle() {
        return !released && !attachedToView;
    }

    // Orders the tracks of the given type by their numeric ':'-separated keys;
    // falls back to the unsorted list when any key is empty or not numeric.
    public final ArrayList getTrackGroups(int which) {
        ImmutableList all = player.getCurrentTracks().groups;
        ArrayList filtered = new ArrayList<>();
        int i = 0;
        int size = all.size();
        while (i < size) {
            Object element = all.get(i);
            i++;
            if (((TrackGroupState) element).group.type == which) {
                filtered.add(element);
            }
        }

        // Zero or one group needs no ordering and is returned as found.
        if (filtered.size() < 2) return filtered;

        ArrayList keysList = new ArrayList<>(filtered.size());
        int filteredSize = filtered.size();
        int j = 0;
        while (j < filteredSize) {
            Object item = filtered.get(j);
            j++;
            // The format id ("1:2", period and track), not the codecs string, carries the keys.
            String raw = ((TrackGroupState) item).format.id;

            ArrayList keys = null;
            parse:
            {
                // An empty id leaves keys null, and then the whole filtered list is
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

            keysList.add(keys);
        }

        // Indices 0..n-1 are mapped through RankLookup over the parsed key lists, and the groups
        // are collected in the resulting index order.
        IndexRange indices = new IndexRange(0, filtered.size() - 1, 1);
        RankLookup lookup = new RankLookup(this, keysList);
        Iterable order = SetUtils.mapIndices(indices, new IndexMapper(1, lookup));
        ArrayList sorted = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(order, 10));
        for (Number index : (Iterable<Number>) order) {
            sorted.add((TrackGroupState) filtered.get(index.intValue()));
        }

        return sorted;
    }

    /**
     * Routes Flutter commands by name and answers each call once: most commands reply
     * success(null) after running, detectLetterbox and getState reply themselves, unknown names
     * get notImplemented, and any thrown error is sent as MEDIA3_VIEW_ERROR with its message or
     * "Unknown error".
     */
    public final void dispatchMethodCall(MethodCall call, MethodChannel.Result result) {
        Object payload;
        try {
            dispatch: {
                String method = call.method;
                // A null method name is treated like an unknown one.
                if (method == null) {
                    break dispatch;
                }

                Map argsMap;
                Object value;
                Number number;
                switch(method.hashCode()) {
                    case -2133816821:
                        if (!method.equals("disableSubtitleTrack")) {
                            break dispatch;
                        }

                        // All text overrides are dropped and text disabled in the selector before
                        // the stored subtitle state is reset.
                        DefaultTrackSelector selector = this.trackSelector;
                        if (selector == null) {
                            IntrinsicsHelper.failMissing("trackSelector");
                            throw null;
                        }

                        TrackParameters parameters = selector.getParameters();
                        TrackParametersBuilder builder = new TrackParametersBuilder(parameters);
                        builder.clearOverridesOfType(3);
                        builder.setTrackTypeDisabled(3, true);
                        selector.setParameters(new TrackParameters(builder));
                        // Every stored subtitle and caption choice is cleared before
                        // applyTrackSelection, so the refresh and the events that follow see no
                        // selection.
                        this.activeExternalUrl = null;
                        this.isLoadingSubtitles = false;
                        this.isExternalSubtitle = false;
                        this.subtitleCodec = null;
                        this.isBitmapSubtitle = false;
                        this.pendingSubtitleIndex = null;
                        this.pendingSubtitleCodec = null;
                        this.pendingSubtitleExternal = null;
                        this.pendingSubtitleBitmap = null;
                        this.pendingSubtitleUrl = null;
                        this.closedCaptionTrackId = null;
                        this.applyTrackSelection();
                        this.resetSubtitleState();
                        this.sendTracksChanged();
                        this.sendPlayerState();
                        break;
                    case -2064915338:
                        if (!method.equals("appResumed")) {
                            break dispatch;
                        }

                        // Audio media is not reloaded on resume, and appPaused likewise skips
                        // releasePlayerAndSurface for it.
                        if (!IntrinsicsHelper.areEqual(this.mediaType, "audio")) {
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

                        argsMap = payload instanceof Map ? (Map)payload : null;
                        this.applySubtitleTrack(argsMap);
                        break;
                    case -1875704736:
                        if (!method.equals("setSkipSilence")) {
                            break dispatch;
                        }

                        this.setSkipSilence(call.arguments);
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

                        // play only sets playWhenReady; it neither prepares nor reloads a stopped
                        // player.
                        this.player.setPlayWhenReady(true);
                        this.player.setPlayWhenReady(true);
                        this.sendPlayerState();
                        break;
                    case 3526264:
                        if (!method.equals("seek")) {
                            break dispatch;
                        }

                        // seek takes a number or {"positionMs": n}; a missing position seeks to 0.
                        long position = 0L;
                        payload = call.arguments;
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

                        // stop clears the source and stops the player; an attached video view also
                        // gives up the player and surface and detaches from the analytics logger.
                        this.reset();
                        if (this.attachedToView && !IntrinsicsHelper.areEqual(this.mediaType, "audio")) {
                            this.releasePlayerAndSurface();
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

                        // setVolume takes 0..100 directly or as {"volume": n}, and the player gets
                        // the value divided by 100 within 0..1; no argument means full volume.
                        // Example: 50 gives 0.5, 150 gives 1.0.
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

                        // release uses releasePlayer, which also tears down live sync, the
                        // watchdog, the effect session and the display mode before stopping.
                        this.releasePlayer();
                        if (this.attachedToView && !IntrinsicsHelper.areEqual(this.mediaType, "audio")) {
                            this.releasePlayerAndSurface();
                            AnalyticsLogger.detach(this);
                        }
                        break;
                    case 1396515503:
                        if (!method.equals("appPaused")) {
                            break dispatch;
                        }

                        // appPaused releases the player and surface for non-audio media;
                        // appResumed undoes it through reloadFromStart.
                        if (!IntrinsicsHelper.areEqual(this.mediaType, "audio")) {
                            this.releasePlayerAndSurface();
                        }
                        break;
                    case 1404354821:
                        if (!method.equals("setSpeed")) {
                            break dispatch;
                        }

                        // setSpeed takes a number or {"speed": n}; a missing value means 1.0, and
                        // the value is passed on without range checks.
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

                        // Sets the flag only once and writes AnalyticsLogger.tunnelingDisabled,
                        // not the ChannelHolder field that applyParams writes.
                        if (!this.tunnelingDisabled) {
                            this.tunnelingDisabled = true;
                            AnalyticsLogger.tunnelingDisabled = this.tunnelingDisabled;
                            this.applyTrackSelection();
                        }
                        break;
                    case 1553260674:
                        if (!method.equals("detectLetterbox")) {
                            break dispatch;
                        }

                        // captureFrame replies on its own, so this branch returns without the
                        // shared success reply.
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

                        result.success(this.getPlaybackState());
                        return;
                    case 2000365903:
                        if (!method.equals("setAudioDelay")) {
                            break dispatch;
                        }

                        this.setAudioDelay(call.arguments);
                        break;
                    case 2015518999:
                        if (!method.equals("setAudioTrack")) {
                            break dispatch;
                        }

                        // Stores the 1-based index, 0 when missing, before trying; on success it
                        // is cleared, otherwise it stays pending for syncTrackState. Index 0 never
                        // selects anything.
                        payload = call.arguments;
                        argsMap = payload instanceof Map ? (Map)payload : null;
                        value = argsMap != null ? argsMap.get("index") : null;
                        if (!(value instanceof Number)) {
                            value = null;
                        }

                        number = (Number)value;
                        this.audioTrackIndex = number != null ? number.intValue() : 0;
                        if (this.selectTrackOfType(1, this.audioTrackIndex)) {
                            this.audioTrackIndex = null;
                        }
                        break;
                    default:
                        break dispatch;
                }

                // Shared reply for every command that left the switch normally.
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
     * Runs the same commands as dispatchMethodCall for callers that have no Result. appResumed,
     * appPaused, setDecoderPreferences, detectLetterbox and getState have no case here, so they
     * hit the default and are ignored. Every branch returns on its own. A null method throws
     * inside the try and is dropped like any other failure.
     */
    public final void handleMethod(Object arguments, String method) {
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
                        if (selector == null) {
                            IntrinsicsHelper.failMissing("trackSelector");
                            throw null;
                        }

                        TrackParameters parameters = selector.getParameters();
                        TrackParametersBuilder builder = new TrackParametersBuilder(parameters);
                        builder.clearOverridesOfType(3);
                        builder.setTrackTypeDisabled(3, true);
                        selector.setParameters(new TrackParameters(builder));
                        activeExternalUrl = null;
                        isLoadingSubtitles = false;
                        isExternalSubtitle = false;
                        subtitleCodec = null;
                        isBitmapSubtitle = false;
                        pendingSubtitleIndex = null;
                        pendingSubtitleCodec = null;
                        pendingSubtitleExternal = null;
                        pendingSubtitleBitmap = null;
                        pendingSubtitleUrl = null;
                        closedCaptionTrackId = null;
                        applyTrackSelection();
                        resetSubtitleState();
                        sendTracksChanged();
                        sendPlayerState();
                        return;
                    case -1919389943:
                        if (!method.equals("setSubtitleDelay")) {
                            break dispatch;
                        }

                        setSubtitleDelay(arguments);

                        return;
                    case -1904236847:
                        if (!method.equals("setSubtitleTrack")) {
                            break dispatch;
                        }

                        payload = arguments;

                        argsMap = payload instanceof Map ? (Map) payload : null;
                        applySubtitleTrack(argsMap);
                        return;
                    case -1875704736:
                        if (!method.equals("setSkipSilence")) {
                            break dispatch;
                        }

                        setSkipSilence(arguments);

                        return;
                    case -1554091068:
                        if (!method.equals("addExternalSubtitle")) {
                            break dispatch;
                        }

                        payload = arguments;

                        argsMap = payload instanceof Map ? (Map) payload : null;
                        addExternalSubtitle(argsMap);

                        return;
                    case -1421586792:
                        if (!method.equals("setZoomMode")) {
                            break dispatch;
                        }

                        setResizeMode(arguments);
                        return;
                    case -1352604877:
                        if (!method.equals("configureSubtitleStyle")) {
                            break dispatch;
                        }

                        payload = arguments;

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

                        setCropRect(arguments);
                        return;
                    case -216138093:
                        if (!method.equals("setClosedCaptionTrack")) {
                            break dispatch;
                        }

                        payload = arguments;

                        argsMap = payload instanceof Map ? (Map) payload : null;
                        applyClosedCaptionTrack(argsMap);

                        return;
                    case -174981952:
                        if (!method.equals("setSubtitleRendererMode")) {
                            break dispatch;
                        }

                        setSubtitleRendererMode(arguments);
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
                        payload = arguments;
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

                        reset();
                        if (attachedToView && !IntrinsicsHelper.areEqual(mediaType, "audio")) {
                            releasePlayerAndSurface();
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

                        loadMedia(arguments);

                        return;
                    case 670514716:
                        if (!method.equals("setVolume")) {
                            break dispatch;
                        }

                        float vol = 100.0F;
                        payload = arguments;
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

                        payload = arguments;

                        argsMap = payload instanceof Map ? (Map) payload : null;
                        setSecondarySubtitleStyle(argsMap);

                        return;
                    case 981296871:
                        if (!method.equals("setVolumeBoost")) {

                            break dispatch;

                        }


                        setVolumeBoost(arguments);

                        return;
                    case 1090594823:
                        if (!method.equals("release")) {
                            break dispatch;
                        }

                        releasePlayer();
                        if (attachedToView && !IntrinsicsHelper.areEqual(mediaType, "audio")) {
                            releasePlayerAndSurface();
                            AnalyticsLogger.detach(this);

                            return;

                        }

                        return;

                    case 1404354821:
                        if (!method.equals("setSpeed")) {

                            break dispatch;
                        }


                        float speed = 1.0F;
                        payload = arguments;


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
                            AnalyticsLogger.tunnelingDisabled = true;
                            applyTrackSelection();

                            return;
                        }

                        return;
                    case 1635752928:
                        if (!method.equals("setRepeatMode")) {
                            break dispatch;
                        }

                        setRepeatMode(arguments);

                        return;
                    case 1724783161:
                        if (!method.equals("setSecondarySubtitleDelay")) {
                            break dispatch;
                        }

                        setSecondarySubtitleDelay(parseDelayMs(arguments));

                        return;
                    case 1729757546:
                        if (!method.equals("setSecondarySubtitle")) {
                            break dispatch;
                        }

                        payload = arguments;

                        argsMap = payload instanceof Map ? (Map) payload : null;
                        setSecondarySubtitle(argsMap);

                        return;


                    case 2000365903:
                        if (!method.equals("setAudioDelay")) {
                            break dispatch;
                        }


                        setAudioDelay(arguments);

                        return;

                    case 2015518999:
                        if (!method.equals("setAudioTrack")) {
                            break dispatch;
                        }

                        payload = arguments;
                        argsMap = payload instanceof Map ? (Map) payload : null;
                        value = argsMap != null ? argsMap.get("index") : null;
                        if (!(value instanceof Number)) {
                            value = null;
                        }

                        number = (Number) value;
                        // Unlike dispatchMethodCall, a missing index does nothing here, and a
                        // failed selection is not kept for later.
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
     * Selects a caption by its 1-based id from sendTracksChanged; a missing id is 0, which selects
     * nothing. Pending subtitle choices are dropped first so syncTrackState cannot override the
     * caption, and the id is stored even when selection fails.
     */
    public final void applyClosedCaptionTrack(Map payload) {
        Object value = payload != null ? payload.get("id") : null;
        if (!(value instanceof Number)) {
            value = null;
        }

        Number number = (Number)value;
        int id = number != null ? number.intValue() : 0;
        this.pendingSubtitleIndex = null;
        this.pendingSubtitleCodec = null;
        this.pendingSubtitleExternal = null;
        this.pendingSubtitleBitmap = null;
        this.pendingSubtitleUrl = null;
        this.closedCaptionTrackId = id;
        if (this.selectTrackByIndex(this.closedCaptionTrackId)) {
            this.onClosedCaptionSelected();
        }

    }

    /**
     * Stores a subtitle choice as pending and tries it right away: a missing index is 0, codec and
     * URL are kept as strings and both flags default to false. The closed-caption choice is
     * cleared, since only one text choice is kept.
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

        this.closedCaptionTrackId = null;
        this.pendingSubtitleIndex = index;
        this.pendingSubtitleCodec = codec;
        this.pendingSubtitleExternal = externalFlag;
        this.pendingSubtitleBitmap = bitmapFlag;
        this.pendingSubtitleUrl = externalSubtitleUrl;
        this.applyPendingSelection();
    }

    /**
     * Applies a pending subtitle choice whose 1-based position is held in pendingSubtitleIndex. It returns
     * false while a live edge sync owns the text track, when nothing is pending, or when no track
     * could be selected.
     */
    public final boolean applyPendingSelection() {
        if (this.liveEdgeState != null) {
            return false;
        }
        Integer pending = this.pendingSubtitleIndex;
        if (pending == null) {
            return false;
        }
        int index = pending;
        String url = this.pendingSubtitleUrl;
        String externalUrl = url == null || TextUtilsKt.isBlank(url) ? null : url;
        boolean applied;
        if (externalUrl != null) {
            Uri externalUri = parseUriOrFile(externalUrl);

            int indexOf = -1;
            int i = 0;
            for (Object o : this.externalSubtitles) {
                int currentIndex = i++;
                if (IntrinsicsHelper.areEqual(((SubtitleConfig) o).uri, externalUri)) {
                    indexOf = currentIndex;
                    break;
                }
            }

            // External ids follow appendSubtitleConfig: list position plus 10000. Example: the
            // third external subtitle has id "10002" and matches a track id "10002" or "1:10002".
            String externalId = indexOf >= 0 ? String.valueOf(indexOf + 10000) : null;
            boolean selected = false;
            if (externalId != null) {
                Iterator iterator = this.player.getCurrentTracks().groups.listIterator(0);
                search:
                while (iterator.hasNext()) {
                    TrackGroupState group = (TrackGroupState) iterator.next();
                    TrackGroupInfo trackGroup = group.group;

                    if (trackGroup.type == 3) {
                        int length = group.length;
                        for (int trackIndex = 0; trackIndex < length; trackIndex++) {
                            String id = group.format(trackIndex).id;

                            // the id matches by itself or after a ':'
                            if (id != null && (id.equals(externalId) || StringPrefixKt.endsWith(id, ":".concat(externalId), false))) {
                                // The search stops at the first id match even when isSupported(trackIndex) rejects
                                // that track. In that case nothing is selected and the positional
                                // fallback below runs.
                                if (group.isSupported(trackIndex)) {
                                    selected = this.selectTrack(3, new TrackChoice(trackGroup, trackIndex, true));
                                }
                                break search;
                            }
                        }
                    }
                }
            }
            // A URL match reports "url"; a miss falls back to the position and reports
            // "positionalAfterUrlMiss" with that attempt's outcome.
            if (selected) {
                sendSubtitleSelection(index, "url", true);
                applied = true;
            } else {
                applied = selectTrackOfType(3, index);
                sendSubtitleSelection(index, "positionalAfterUrlMiss", applied);
            }
        } else {
            applied = selectTrackOfType(3, index);
            sendSubtitleSelection(index, "positional", applied);
        }
        // Pending values are copied into the active fields before applyTrackSelection, because
        // that method reads isExternalSubtitle, activeExternalUrl and isLoadingSubtitles. The pending
        // fields are cleared only on success, so a failed attempt can be retried later.
        if (applied) {
            String codec = this.pendingSubtitleCodec;
            if (codec != null) {
                String trimmed = TextUtilsKt.trim(codec).toString();
                codec = trimmed != null ? trimmed.toLowerCase(Locale.ROOT) : null;
            }
            this.subtitleCodec = codec;
            Boolean external = this.pendingSubtitleExternal;
            this.isExternalSubtitle = external != null ? external.booleanValue() : false;
            Boolean bitmap = this.pendingSubtitleBitmap;
            this.isBitmapSubtitle = bitmap != null ? bitmap.booleanValue() : false;
            String pendingUrl = this.pendingSubtitleUrl;
            this.activeExternalUrl = (pendingUrl == null || TextUtilsKt.isBlank(pendingUrl)) ? null : pendingUrl;
            this.isLoadingSubtitles = true;
            applyTrackSelection();
            applyPendingState();
            this.pendingSubtitleIndex = null;
            this.pendingSubtitleCodec = null;
            this.pendingSubtitleExternal = null;
            this.pendingSubtitleBitmap = null;
            this.pendingSubtitleUrl = null;
            return true;
        }
        return applied;
    }

    /**
     * Stops playback and clears items but keeps the player for another source: cues, live sync,
     * the live edge task, the watchdog, the effect session, the retry count and the display mode
     * are cleared first. Does nothing after dispose.
     */
    public final void releasePlayer() {
        if (this.disposed) {
            return;
        }
        this.subtitleView.setCues(EmptyList.INSTANCE);
        this.cancelLiveSync();
        PlayerActionTask edgeTask = this.liveEdgeRunnable;
        if (edgeTask != null) {
            this.mainHandler.removeCallbacks(edgeTask);
        }
        this.liveEdgeRunnable = null;
        this.cancelWedgeWatchdog();
        this.closeAudioEffectSession();
        this.retryCount = 0;
        this.resetDisplayMode();
        this.appliedFrameRate = null;

        PlayerHelper.INSTANCE.detachPlayer(this.player);
        this.player.stop();
        this.player.clearItems();

        // Capability limits apply again with exceedRendererCapabilities off; applyTrackSelection
        // turns it back on for the next source.
        DefaultTrackSelector selector = this.trackSelector;
        if(selector != null){
            TrackParameters parameters = selector.getParameters();

            TrackParametersBuilder builder = new TrackParametersBuilder(parameters);
            builder.exceedRendererCapabilities = false;
            TrackParameters newParams = new TrackParameters(builder);
            selector.setParameters(newParams);
            this.shutterView.setVisibility(View.VISIBLE);
            this.sendPlayerState();
        }
        else{
            IntrinsicsHelper.failMissing("trackSelector");
            throw null;
        }
    }

    /**
     * Rebuilds one mix matrix per input channel count from 1 to 12. Mono, stereo, or any count
     * with downmix off get identity matrices; with downmix on, more than two channels fold into
     * two outputs.
     */
    public final void setStereoDownmix(boolean downmix) {
        int i;
        Float rightGain;
        Float leftGain;
        this.stereoDownmixActive = downmix;
        for (int channels = 1; channels < 13; channels++) {
            MixMatrix mixMatrix = null;
            if (downmix && channels > 2) {
                // Coefficients are stored per input channel as a (left, right) pair: channel 0
                // left, 1 right, 2 both at 0.7071 (about -3 dB), 3 dropped, 4 and 6 left at
                // 0.7071, 5 and 7 right at 0.7071, 8 and up both. Six channels give [1,0, 0,1,
                // .7071,.7071, 0,0, .7071,0, 0,.7071].
                float[] coeffs = new float[channels * 2];
                for (i = 0; i < channels; i++) {
                    switch (i) {
                        case 0:
                            leftGain = 1.0f;
                            rightGain = 0.0f;
                            break;
                        case 1:
                            leftGain = 0.0f;
                            rightGain = 1.0f;
                            break;
                        case 2:
                            leftGain = 0.7071068f;
                            rightGain = 0.7071068f;
                            break;
                        case 3:
                            leftGain = 0.0f;
                            rightGain = 0.0f;
                            break;
                        case 4:
                            leftGain = 0.7071068f;
                            rightGain = 0.0f;
                            break;
                        case 5:
                            leftGain = 0.0f;
                            rightGain = 0.7071068f;
                            break;
                        case 6:
                            leftGain = 0.7071068f;
                            rightGain = 0.0f;
                            break;
                        case 7:
                            leftGain = 0.0f;
                            rightGain = 0.7071068f;
                            break;
                        default:
                            leftGain = 0.7071068f;
                            rightGain = 0.7071068f;
                            break;
                    }
                    coeffs[(i * 2)] = leftGain;
                    coeffs[(i * 2) + 1] = rightGain;
                }
                mixMatrix = new MixMatrix(channels, 2, coeffs);
            } else {
                float[] identity = new float[channels * channels];
                for (i = 0; i < channels; i++) {
                    identity[(i * channels) + i] = 1.0f;
                }
                mixMatrix = new MixMatrix(channels, channels, identity);
            }
            // Each matrix replaces the one stored for its input count; a failing put is ignored
            // and that count keeps its previous matrix.
            try {
                this.mixMatrices.matrices.put(mixMatrix.inputChannelCount, mixMatrix);
            } catch (Throwable unused) {
            }
        }
    }

    /**
     * Removes the secondary overlay from the subtitle view, marks it detached and cancels it; with
     * none set only the field is cleared.
     */
    public final void removeTextOverlay() {
        SecondaryOverlay secondaryOverlay = this.overlayView;
        if (secondaryOverlay != null) {
            this.subtitleView.removeView(secondaryOverlay);
            secondaryOverlay.detached = true;
            secondaryOverlay.cancel();
        }
        this.overlayView = null;
    }

    /**
     * Selects one track by override: the type is enabled, its earlier overrides dropped and the
     * new one added, then both events are sent. Text is refused while a live sync holds it; a
     * failure still sends the events and returns false.
     */
    public final boolean selectTrack(int position, TrackChoice choice) {
        if (position == 3 && this.liveEdgeState != null) {
            return false;
        }
        try {
            TrackOverride selectionOverride = new TrackOverride(choice.group, CollectionHelpers.listOf(choice.trackIndex));
            DefaultTrackSelector selector = this.trackSelector;
            if(selector == null){
                IntrinsicsHelper.failMissing("trackSelector");
                throw null;
            }
            TrackParameters trackParameters = selector.getParameters();

            TrackParametersBuilder builder = new TrackParametersBuilder(trackParameters);
            builder.setTrackTypeDisabled(position, false);
            builder.clearOverridesOfType(position);
            builder.overrides.put(selectionOverride.group, selectionOverride);
            TrackParameters newTrackParameters = new TrackParameters(builder);
            selector.setParameters(newTrackParameters);
            this.sendTracksChanged();
            this.sendPlayerState();
            return true;
        }
        catch (Throwable error) {
            this.sendTracksChanged();
            this.sendPlayerState();
            return false;
        }
    }

    /**
     * Records settings in a copy of the current source map, later pairs winning, so
     * reloadFromStart restores them; with no source loaded nothing is recorded.
     */
    public final void putSourceParams(KeyValuePair... pairs) {
        Map current = this.currentSource;
        if(current == null){
            return;
        }
        LinkedHashMap updated = new LinkedHashMap(current);
        int length = pairs.length;
        int i = 0;

        while (i < length) {
            KeyValuePair pair = pairs[i];
            String param = (String) pair.first;
            Object value = pair.second;
            updated.put(param, value);
            i++;
        }
        this.currentSource = updated;
    }

    /**
     * Rebuilds the selector parameters from the view's fields: offload, tunneling, preferred
     * languages, adaptivity and whether text is enabled. Track overrides already set are kept.
     */
    public final void applyTrackSelection() {
        boolean isAudio = IntrinsicsHelper.areEqual(this.mediaType, "audio");
        boolean subtitleToggle = this.isExternalSubtitle;

        // The subtitle toggle is on when a subtitle is marked external, when a non-blank external
        // URL is set, or when external subtitles are listed.
        if (!subtitleToggle) {
            if (this.activeExternalUrl != null) {
                String localSubtitleUrl = this.activeExternalUrl;
                // && binds tighter than ||, and the URL is non-null here. The toggle is off only
                // when isBlank holds for the URL and no external subtitles are loaded.
                if (localSubtitleUrl == null || TextUtilsKt.isBlank(localSubtitleUrl) && externalSubtitles.isEmpty()) {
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

        // Tunneling needs all of: non-audio media, no subtitle toggle, tunneling not disabled, no
        // custom renderer, and no IEC helper unless it is disabled. A video with one sideloaded
        // subtitle therefore never tunnels.
        boolean direct = false;
        if (!isAudio && !subtitleToggle && !this.tunnelingDisabled && !this.hasCustomRenderer) {
            SubtitleEventListener subtitleEventListener = this.iecPassthrough;

            if(subtitleEventListener == null || subtitleEventListener.disabled){
                direct = true;
            }
        }
        this.directPlayback = direct;

        // Offload is offered only for audio items, and not while offload is disabled or the
        // downmix is latched on.
        boolean offload = isAudio && !this.offloadDisabled && !this.stereoDownmixLatched;
        DefaultTrackSelector selector = this.trackSelector;
        if(selector == null){
            IntrinsicsHelper.failMissing("trackSelector");
            throw null;
        }

        TrackParameters params = selector.getParameters();

        TrackParametersBuilder builder = new TrackParametersBuilder(params);
        TrackSelectionConfig trackSelectionConfig = TrackSelectionConfig.DEFAULT;

        TrackSelectionConfigBuilder tConfigBuilder = new TrackSelectionConfigBuilder();
        tConfigBuilder.b = trackSelectionConfig.b;
        tConfigBuilder.offloadMode = offload?1:0;
        tConfigBuilder.c = true;

        builder.audioOffloadPreferences = new TrackSelectionConfig(tConfigBuilder);
        // Allows tracks beyond the reported capabilities; releasePlayer and reset turn this off
        // again.
        builder.exceedRendererCapabilities = true;
        String preferredAudioLanguage = this.preferredAudioLanguage;
        if(preferredAudioLanguage == null){
            builder.setPreferredAudioLanguages(new String[0]);
        }
        else{
            builder.setPreferredAudioLanguages(new String[]{preferredAudioLanguage});
        }
        String preferredTextLanguage = this.preferredTextLanguage;
        if(preferredTextLanguage == null){
            builder.setPreferredTextLanguages(new String[0]);
        }
        else{
            builder.setPreferredTextLanguages(new String[]{preferredTextLanguage});
        }

        builder.allowAdaptive = this.allowAdaptive;
        builder.tunneling = this.directPlayback;

        // Text is disabled unless a subtitle is loading; even then it stays off while a live sync
        // holds it.
        boolean subtitleDisabled;
        if (this.isLoadingSubtitles) {
            LiveEdgeInfo edge = this.liveEdgeState;
            subtitleDisabled = edge != null && edge.textDisabled;
        } else {
            subtitleDisabled = true;
        }

        builder.setTrackTypeDisabled(3, subtitleDisabled);
        DefaultTrackSelector currentSelector = this.trackSelector;
        if(currentSelector != null){
            TrackParameters newParams = new TrackParameters(builder);
            currentSelector.setParameters(newParams);
        }
        else{
            IntrinsicsHelper.failMissing("trackSelector");
            throw null;
        }
    }

    /**
     * Undoes display changes: held starts and display listeners go, the surface frame-rate hint is
     * cleared, durationMs and autoPlay are zeroed, and for the "main" channel the window's
     * preferred mode returns to the captured original, or 0 (no preference) if none was captured.
     */
    public final void resetDisplayMode() {
        this.cleanupDisplayListeners();
        this.resetFrameRate();
        this.durationMs = 0L;
        this.autoPlay = false;
        if (this.channelName.equals("main")) {
            Activity activity = this.findActivity();
            if(activity != null){
                Window window = activity.getWindow();
                if(window != null){
                    int modeId = 0;
                    Integer preferredDisplayModeId = this.originalDisplayModeId;
                    if(preferredDisplayModeId != null){
                        modeId = preferredDisplayModeId;
                    }

                    WindowManager.LayoutParams params = window.getAttributes();
                    // The window is written when its mode differs or a request is outstanding, and
                    // the outstanding request is then cleared.
                    if(params.preferredDisplayModeId != modeId || this.requestedDisplayModeId != null){
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        attributes.preferredDisplayModeId = modeId;
                        window.setAttributes(attributes);
                        this.requestedDisplayModeId = null;
                    }
                }
            }
        }
    }

    /**
     * Sizes the video view, and the subtitle view with it for SSA subtitles, inside the container.
     * STRETCH or unknown sizes fill the container, a crop scales the video so the crop fills or
     * fits the view, and otherwise the whole frame fits or fills by aspect ratio.
     */
    public final void updateVideoLayout() {
        FrameLayout.LayoutParams subtitleLayoutParams;
        KeyValuePair pair;
        ViewGroup.LayoutParams currentVideoParams = this.videoView.getLayoutParams();
        FrameLayout.LayoutParams videoParams = null;
        if(currentVideoParams instanceof FrameLayout.LayoutParams){
            videoParams = (FrameLayout.LayoutParams) currentVideoParams;
        }
        if(videoParams == null){
            videoParams = new FrameLayout.LayoutParams(-1, -1, 17);
        }

        ViewGroup.LayoutParams currentSubtitleParams = this.subtitleView.getLayoutParams();
        if(currentSubtitleParams instanceof FrameLayout.LayoutParams){
            subtitleLayoutParams = (FrameLayout.LayoutParams) currentSubtitleParams;
        }
        else{
            subtitleLayoutParams = null;
        }

        if(subtitleLayoutParams == null){
            subtitleLayoutParams = new FrameLayout.LayoutParams(-1, -1, 17);
        }

        if(this.resizeMode == ScaleMode.STRETCH){
            layoutVideoAndSubtitles(this, videoParams, subtitleLayoutParams, -1, -1);
            return;
        }

        LayoutContainer container = this.containerView;
        int w = container.getWidth();
        int h = container.getHeight();

        // Only the width is corrected by the pixel aspect ratio; a ratio of 1 leaves it unchanged.
        float resizedWidth = this.videoWidth * this.pixelAspectRatio;
        float resizedHeight = this.videoHeight;
        if(w <= 0 || h <= 0 || resizedWidth <= 0.0f || resizedHeight <= 0.0f){
            layoutVideoAndSubtitles(this, videoParams, subtitleLayoutParams, -1, -1);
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

                // Fill covers the view with the crop, fit shows all of it. Example: view and video
                // 1920x1080, crop 1920x800 at (0,140). For fill, crop ratio 2.4 exceeds 1.78, so
                // the crop becomes 2592x1080, zoom 1.35, and the video 2592x1458 at (-336, -189).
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

                float fittedWidth = ((Number) pair.first).floatValue();
                float fittedHeight = ((Number) pair.second).floatValue();
                float zoomScale = fittedWidth / cropWidthDp;

                int width = MathUtils.roundToInt(resizedWidth * zoomScale);
                if (width < 1) width = 1;

                int height = MathUtils.roundToInt(resizedHeight * zoomScale);
                if (height < 1) height = 1;

                int videoLeftOffset = MathUtils.roundToInt(((viewWidthF - fittedWidth) / 2.0f) - (cropLeftDp * zoomScale));
                int videoTopOffset = MathUtils.roundToInt(((viewHeightF - fittedHeight) / 2.0f) - (cropTopDp * zoomScale));

                rect = new VideoRect(width, height, videoLeftOffset, videoTopOffset);
            }
            else{
                int finalWidth = w < 1 ? 1 : w;
                int finalHeight = h < 1 ? 1 : h;

                rect = new VideoRect(finalWidth, finalHeight, 0, 0);
            }

            View view = this.videoView;
            int rectWidth = rect.width;
            int rectHeight = rect.height;
            int left = rect.left;
            int top = rect.top;

            // Gravity 8388659 is top-start, so the margins position the enlarged video; SSA
            // subtitles get the same rectangle, other subtitles fill the container.
            applyLayoutParams(view, videoParams, rectWidth, rectHeight, 8388659, left, top);

            if(hasSsaSubtitles()) {
                applyLayoutParams(subtitleView, subtitleLayoutParams, rectWidth, rectHeight, 8388659, left, top);
            } else{
                applyLayoutParams(subtitleView, subtitleLayoutParams, -1, -1, 17, 0, 0);
            }
            return;
        }

        float viewWidth = w;
        float viewHeight = h;
        float viewAspect = viewWidth / viewHeight;
        float videoAspect = resizedWidth / resizedHeight;

        ScaleMode mode = this.resizeMode;
        KeyValuePair size;
        int ordinal = mode.ordinal();
        // Ordinal 0 fits the whole frame inside the view, ordinal 1 covers it. Example: a
        // 1920x1080 view and a 1440x1080 frame give 1440x1080 when fitting and 1920x1440 when
        // covering.
        if(ordinal == 0){
            if(viewAspect > videoAspect){
                size = new KeyValuePair(MathUtils.roundToInt(viewHeight * videoAspect), h);
            } else{
                size = new KeyValuePair(w, MathUtils.roundToInt(viewWidth / videoAspect));
            }
        } else if(ordinal == 1){
            if(viewAspect > videoAspect){
                size = new KeyValuePair(w, MathUtils.roundToInt(viewWidth / videoAspect));
            } else{
                size = new KeyValuePair(MathUtils.roundToInt(viewHeight * videoAspect), h);
            }
        } else if(ordinal == 2){
            size = new KeyValuePair(-1, -1);
        } else{
            Fail.fail();
            return;
        }

        int layoutWidth;
        int layoutHeight;
        int rawWidth = ((Number) size.first).intValue();
        if(rawWidth < 1){
            layoutWidth = 1;
        }
        else{
            layoutWidth = rawWidth;
        }
        layoutHeight = ((Number) size.second).intValue();
        if(layoutHeight < 1){
            layoutHeight = 1;
        }
        layoutVideoAndSubtitles(this, videoParams, subtitleLayoutParams, layoutWidth, layoutHeight);
        return;
    }

    /**
     * Restores playback after appPaused: only on a released view, it reattaches a new player and
     * reloads the saved source map at the saved position without autoplay. With no stored source
     * the view is reattached but left empty.
     */
    public final void reloadFromStart() {
        if(!this.released) {
            return;
        }
        onReattach();

        Map source = this.currentSource;
        if(source == null){
            return;
        }

        LinkedHashMap params = new LinkedHashMap(source);
        params.put("startPositionMs", this.lastPosition);
        params.put("autoPlay", false);
        loadMedia(params);

        return;
    }

    /**
     * Jumps back to live: a dynamic window seeks to its default position and prepares again, any
     * other item seeks to its own position and moves the secondary subtitles with it. Playback
     * then starts and a liveEdgeResumed event carries the live state.
     */
    public final void resumeLiveEdge() {
        if (this.released) {
            return;
        }
        TimelineWindow window = this.currentWindow();

        boolean seekedToEdge = true;
        if(window == null || !window.isDynamic){
            seekedToEdge = false;
        }

        PlayerCore current = this.player;
        if(seekedToEdge){
            current.seekToDefaultPosition();
            this.player.prepare();
        }
        else{
            this.seekTo(current.getCurrentPosition(), true);
        }

        this.player.setPlayWhenReady(true);
        Log.w("LandetecLive", "resumeLiveEdge seekedToEdge=" + seekedToEdge);

        KeyValuePair eventPair = new KeyValuePair("event", "liveEdgeResumed");
        KeyValuePair seekedPair = new KeyValuePair("seekedToEdge", seekedToEdge);
        Map event = MapUtilsKt.mapOf(eventPair, seekedPair);

        Map liveState = this.logLiveState();
        // The live state is merged into the event map, after the "event" and "seekedToEdge" keys.
        AbstractMap merged = new LinkedHashMap(event);
        merged.putAll(liveState);
        ChannelHolder.sendEvent(merged);
    }

    /**
     * Platform channel entry point; all handling lives in dispatchMethodCall.
     */
    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        dispatchMethodCall(call, result);
    }

    /**
     * Starts the live subtitle sync at most once per LiveEdgeInfo; returns at once when no sync
     * state exists, the view is disposed or released, or a deferred sync is waiting.
     */
    public final void startLiveSync() {
        LiveEdgeInfo liveEdgeInfo = this.liveEdgeState;
        if(liveEdgeInfo == null || this.disposed || this.released || this.deferredRunnable != null){
            return;
        }

        if(!liveEdgeInfo.syncStarted){
            // The first call disables text in the selector and marks it; the task is posted only
            // once text is no longer supported in the current tracks, so a call made while text is
            // still supported returns without posting and a later call may post it.
            if(!liveEdgeInfo.textDisabled){
                liveEdgeInfo.textDisabled = true;
                DefaultTrackSelector localTrackSelector = this.trackSelector;
                if(localTrackSelector == null){
                    IntrinsicsHelper.failMissing("trackSelector");
                    throw null;
                }

                TrackParameters currentParams = localTrackSelector.getParameters();

                TrackParametersBuilder builder = new TrackParametersBuilder(currentParams);
                builder.setTrackTypeDisabled(3, true);
                TrackParameters newParams = new TrackParameters(builder);
                localTrackSelector.setParameters(newParams);
            }
            if(!liveEdgeInfo.textDisabled || !this.player.getCurrentTracks().isTypeSupported(3)){
                PlayerCore current = this.player;
                LiveEdgeTracker tracker = this.liveEdgeTracker;
                if(tracker == null){
                    return;
                }

                List sources = this.subtitleSources;
                // The offset is handed over in milliseconds: 3 s becomes 3000.
                long offsetDelayMs = this.liveOffsetSeconds * 1000L;

                // syncStarted is set before posting so a second call cannot post again; a failed
                // post cancels the whole sync.
                liveEdgeInfo.syncStarted = true;
                // runs on the player's playback thread
                boolean posted = new Handler(current.getPlaybackLooper()).post(new LiveSyncTask(this, liveEdgeInfo, tracker, offsetDelayMs, sources, current));
                if(!posted){
                    cancelLiveSync();
                }
            }
        }
    }

    /**
     * Drops the held start and its deadline, removes the pending held-start task and unregisters
     * the display listener when one is registered.
     */
    public final void cleanupDisplayListeners() {
        heldStart = null;
        heldStartDeadline = null;

        this.mainHandler.removeCallbacks(this.heldStartTask);
        if(this.displayListener == null){
            this.displayListener = null;
            return;
        }

        DisplayModeListener listener = this.displayListener;
        Object displayManager = this.context.getSystemService(DisplayManager.class);
        if(displayManager instanceof DisplayManager){
            ((DisplayManager) displayManager).unregisterDisplayListener(listener);
        }
        this.displayListener = null;
    }

    /**
     * Stops a live sync: the deferred runnable is removed and liveEdgeState cleared, lifting the
     * text lock. If the sync had disabled text, text is enabled again only when a subtitle is
     * loading, and not at all once the view is disposed or released.
     */
    public final void cancelLiveSync() {
        TrackSelectorHolder runnable = this.deferredRunnable;
        if(runnable != null){
            this.mainHandler.removeCallbacks(runnable);
        }

        this.deferredRunnable = null;
        LiveEdgeInfo edgeInfo = this.liveEdgeState;
        this.liveEdgeState = null;

        if(edgeInfo != null && edgeInfo.textDisabled){
            if (this.disposed || this.released) {
                return;
            }

            DefaultTrackSelector localTrackSelector = this.trackSelector;
            if(localTrackSelector == null){
                IntrinsicsHelper.failMissing("trackSelector");
                throw null;
            }

            TrackParameters localTrackParameters = localTrackSelector.getParameters();

            TrackParametersBuilder cancelBuilder = new TrackParametersBuilder(localTrackParameters);
            cancelBuilder.setTrackTypeDisabled(3, !this.isLoadingSubtitles);

            TrackParameters cancelledParams = new TrackParameters(cancelBuilder);
            localTrackSelector.setParameters(cancelledParams);
            return;
        }

        return;
    }

    /**
     * Selects the 1-based closed-caption track; an out-of-range or unsupported choice returns
     * false without touching the selector.
     */
    public final boolean selectTrackByIndex(int position) {
        ArrayList tracks = this.getClosedCaptionTracks();
        boolean selected = false;

        if(position > 0 && position <= tracks.size()){
            TrackChoice choice = (TrackChoice) tracks.get(position - 1);

            if(choice.supported){
                selected = this.selectTrack(3, choice);
            }
        }
        return selected;
    }

    public final void cancelWedgeWatchdog() {
        PlayerActionTask watchdog = this.wedgeWatchdog;

        if(watchdog != null){
            this.mainHandler.removeCallbacks(watchdog);
        }
        this.wedgeWatchdog = null;
    }

    /**
     * Sets or clears the second subtitle line from "url" and "codec"; a blank URL counts as none.
     * Both are recorded under the keys loadMedia reads, so they survive reloadFromStart.
     */
    public final void setSecondarySubtitle(Map arguments) {
        Object urlValue;
        String url;
        if (arguments == null || (urlValue = arguments.get("url")) == null || (url = urlValue.toString()) == null || TextUtilsKt.isBlank(url)) {
            url = null;
        }
        Object codecValue;
        String codec;
        if (arguments != null && (codecValue = arguments.get("codec")) != null) {
            codec = codecValue.toString();
        } else {
            codec = null;
        }
        putSourceParams(new KeyValuePair("secondarySubtitleUrl", url), new KeyValuePair("secondarySubtitleCodec", codec));
        SecondarySubtitleOverlay presenter = this.secondarySubtitleOverlay;
        if (presenter == null) {
            IntrinsicsHelper.failMissing("secondarySubtitleOverlay");
            throw null;
        }
        presenter.setSource(url, codec);
    }

    /**
     * On API 30 and later clears the frame-rate hint of a valid SurfaceView surface by passing 0,
     * meaning no preference; errors are ignored.
     */
    public final void resetFrameRate() {
        if (Build.VERSION.SDK_INT >= 30) {
            View view = this.videoView;
            boolean isSurfaceView = false;
            if (view instanceof SurfaceView) {
                isSurfaceView = true;
            }
            if(!isSurfaceView){
                view = null;
            }

            SurfaceView surfaceView = (SurfaceView) view;
            if(surfaceView != null){
                Surface surface = surfaceView.getHolder().getSurface();
                if(surface != null && surface.isValid()){
                    try {
                        surface.setFrameRate(0.0f, 0);
                    } catch (Throwable error) {
                        // suppressed
                    }
                }
            }
        }
    }

    /**
     * Same rules as selectTrackByIndex, but over non-caption tracks of the given type in
     * getSupportedTracks order.
     */
    public final boolean selectTrackOfType(int trackType, int index) {
        ArrayList tracks = this.getSupportedTracks(trackType);
        boolean selected = false;

        if(index > 0 && index <= tracks.size()){
            TrackChoice choice = (TrackChoice) tracks.get(index - 1);

            if(choice.supported){
                selected = this.selectTrack(trackType, choice);
            }
        }
        return selected;
    }

    /**
     * Broadcasts the close intent only for a positive session id; the id goes back to 0 in every
     * case, even when the broadcast throws.
     */
    public final void closeAudioEffectSession() {
        int sessionId = this.openedAudioEffectSessionId;
        if (sessionId == 0) {
            this.openedAudioEffectSessionId = 0;
            return;
        }
        if (sessionId <= 0) {
            this.openedAudioEffectSessionId = 0;
            return;
        }
        try {
            Intent intent = new Intent("android.media.action.CLOSE_AUDIO_EFFECT_CONTROL_SESSION");
            intent.putExtra("android.media.extra.AUDIO_SESSION", sessionId);
            intent.putExtra("android.media.extra.PACKAGE_NAME", context.getPackageName());
            context.sendBroadcast(intent);
        } catch (Throwable error) {
            // suppressed
        }
        this.openedAudioEffectSessionId = 0;
    }

    /**
     * The raw delay is recorded for reloads, while the overlay clamps it to ±5000 ms and redraws
     * at the overlay clock's current time.
     */
    public final void setSecondarySubtitleDelay(long delayMs) {
        putSourceParams(new KeyValuePair("secondarySubtitleDelayMs", delayMs));
        SecondarySubtitleOverlay overlay = secondarySubtitleOverlay;
        overlay.timeOffset = MathClamp.clampLong(delayMs, -5000L, 5000L);
        overlay.scheduleUpdate(((Number) overlay.clock.get()).longValue());
    }

    /**
     * Loads a new item from a source map: parses position, autoplay, type, size, frame rate,
     * delays, languages, headers and subtitles, rebuilds the player when needed, links the media
     * session, resets per-item state, then starts through reloadAt or waits for a display mode
     * switch.
     */
    public final void loadMedia(Object arguments) {
        Map<?, ?> args = arguments instanceof Map ? (Map<?, ?>) arguments : null;
        if (args == null) {
            return;
        }
        // The overlay is reset and the map recorded before the URL check, so a map without "url"
        // still replaces the stored source.
        secondarySubtitleOverlay.reset();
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
        // Error and recovery counters, the watchdog and any display mode change from the previous
        // item are cleared before further parsing.
        playbackErrorCount = 0;
        recoveryAttemptCount = 0;
        cancelWedgeWatchdog();
        displayModeChanged = false;
        resetDisplayMode();
        appliedFrameRate = null;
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
            // Type defaults to "video"; the comparison with the old type is made before the field
            // is overwritten.
            resolvedMediaType = mt != null ? mt.toLowerCase(Locale.ROOT) : "video";
        }
        boolean isAudioOnly = resolvedMediaType.equals("audio");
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
            this.trueHdFormat = Objects.equals(lowerAc, "truehd")
                    || Objects.equals(lowerAc, "mlp");
        }
        // Recreate the player when the media type changes, a rebuild was requested,
        // or a non-audio item follows an earlier load
        boolean needRebuild = !isSameMediaTypeAsBefore
                || rebuildRequested
                || (!isAudioOnly && initialized);
        // The old player loses its listeners, is stopped and released before the new one is built;
        // headers from the previous item are pushed to the new factory, and the new ones are set
        // further down.
        if (needRebuild) {
            resetPlaybackClock();
            removeSessionLinks();
            decoderRetryCount = 0;
            resetDisplayMode();
            appliedFrameRate = null;
            removeTextOverlay();
            player.removeListener(playerListener);
            PlayerCore playerSnapshot = player;
            AudioEventListener listener = this.analyticsListener;
            playerSnapshot.verifyApplicationThread();
            AnalyticsDispatcher analytics = playerSnapshot.analyticsCollector;
            analytics.listeners.remove(listener);
            player.stop();
            PlayerHelper.INSTANCE.detachPlayer(player);
            player.release();
            sendPlayerState();
            PlayerCore newPlayer = buildPlayer();
            player = newPlayer;
            HttpDataSourceFactory httpFactory = httpDataSourceFactory;
            httpFactory.setRequestHeaders(requestHeaders);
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
            AnalyticsLogger.sendEvent(analyticsData);
            rebuildRequested = false;
        }
        // Only full video items become the shared media session's player; previews and audio items
        // leave the session as it is.
        if (!isPreview && !isAudioOnly) {
            Object manager = PlayerHelper.lock;
            Context ctx = context;
            PlayerCore primary = player;
            synchronized (manager) {
                PlaybackSession currentSession = PlayerHelper.session;
                // The first such item creates the session with an immutable tap-to-open intent for
                // the app's launcher activity (clear top, single top), starts the session service,
                // and adds the session when the service is already known.
                if (currentSession == null) {
                    Context appCtx = ctx.getApplicationContext();
                    Intent launchIntent = appCtx.getPackageManager().getLaunchIntentForPackage(appCtx.getPackageName());
                    Intent intent;
                    if (launchIntent != null) {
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
                        // The hand-over requires the new player to share the session player's
                        // looper and run on the calling thread; any failure is swallowed, but
                        // PlayerHelper.player is updated anyway.
                        Looper playerLooper = primary.applicationLooper;
                        PlayerAssertions.checkArgument(
                                playerLooper == currentSession.getPlayer().getApplicationLooper());
                        PlayerAssertions.checkState(
                                playerLooper == Looper.myLooper());
                        SessionImpl si = currentSession.impl;
                        SessionPlayer currentWrapper = si.player;
                        if (primary != currentWrapper.player) {
                            si.setPlayerInternal(currentWrapper, new SessionPlayer(primary));
                        }
                    } catch (Throwable throwable) {
                    }
                    PlayerHelper.player = primary;
                }
            }
        }
        removeSessionLinks();
        {
            Object contObj = args.get("container");
            String cont = contObj != null ? contObj.toString() : null;
            String lowerCont = cont != null ? TextHelpers.trim(cont).toString().toLowerCase(Locale.ROOT) : null;
            this.containerFormat = (lowerCont != null && lowerCont.length() > 0) ? lowerCont : null;
        }
        {
            Object liveObj = args.get("isLive");
            Boolean liveBool = liveObj instanceof Boolean ? (Boolean) liveObj : null;
            this.isLive = liveBool != null ? liveBool : false;
        }
        this.previewMode = isPreview;
        // Per-item report flags start clear, so ready, buffering, error and track events fire
        // again for this item.
        playbackEnded = false;
        prepared = false;
        readyReported = false;
        bufferingReported = false;
        errorReported = false;
        tracksReported = false;
        StateCache.primaryEntries.clear();
        StateCache.secondaryEntries.clear();
        // Downmix matrices are rebuilt from the request and the latch for every item.
        setStereoDownmix(downmixToStereo || stereoDownmixLatched);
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
            // Both delays from the map are clamped to ±5000 ms here, wider than setAudioDelay's
            // ±2000 ms.
            this.subtitleDelayMs = MathClamp.clampLong(offsetMs, -5000L, 5000L);
        }
        subtitleSources = EmptyItems.INSTANCE;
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
            // Boost is clamped to 0..10, so 12 becomes 10.
            this.volumeBoostLevel = MathClamp.clampInt(boost, 0, 10);
        }
        {
            Object audLangObj = args.get("preferredAudioLanguage");
            String audLang = audLangObj != null ? audLangObj.toString() : null;
            // "auto", "device", "default", "none" or blank mean no preference (null).
            preferredAudioLanguage = normalizeLanguage(audLang);
            Object textLangObj = args.get("preferredTextLanguage");
            String textLang = textLangObj != null ? textLangObj.toString() : null;
            preferredTextLanguage = normalizeLanguage(textLang);
            Object undObj = args.get("selectUndeterminedTextLanguage");
            Boolean undBool = undObj instanceof Boolean ? (Boolean) undObj : null;
            selectUndeterminedTextLanguage = undBool != null ? undBool.booleanValue() : false;
            Object styledObj = args.get("subtitleEmbeddedStylesEnabled");
            Boolean styledBool = styledObj instanceof Boolean ? (Boolean) styledObj : null;
            this.applyEmbeddedStyles = styledBool != null ? styledBool.booleanValue() : true;
            Object sizedObj = args.get("subtitleEmbeddedFontSizesEnabled");
            Boolean sizedBool = sizedObj instanceof Boolean ? (Boolean) sizedObj : null;
            this.applyEmbeddedFontSizes = sizedBool != null ? sizedBool.booleanValue() : true;
        }
        this.sourceUrl = url;
        {
            // Headers with a null key or value are dropped and the rest stringified; a non-map
            // value means no headers. They are set on the current HTTP factory before loading
            // starts.
            Object headersObj = args.get("headers");
            Map<?, ?> headersRaw = headersObj instanceof Map ? (Map<?, ?>) headersObj : null;
            Map headers;
            if (headersRaw != null) {
                ArrayList<KeyValuePair> headerPairs = new ArrayList<>();
                Iterator it = headersRaw.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    KeyValuePair pair = null;
                    if (key != null && value != null) {
                        pair = new KeyValuePair(key.toString(), value.toString());
                    }
                    if (pair != null) {
                        headerPairs.add(pair);
                    }
                }
                headers = MapFactory.toMap(headerPairs);
            } else {
                headers = EmptyEntries.INSTANCE;
            }
            requestHeaders = headers;
            HttpDataSourceFactory httpSource = httpDataSourceFactory;
            httpSource.setRequestHeaders(headers);
        }
        int defaultContentType = 3;
        {
            // All overrides from the previous item are dropped and audio and text re-enabled.
            DefaultTrackSelector selector = trackSelector;
            TrackParameters params = selector.getParameters();
            TrackParametersBuilder trackBuilder = new TrackParametersBuilder(params);
            trackBuilder.clearOverrides();
            trackBuilder.setTrackTypeDisabled(1, false);
            trackBuilder.setTrackTypeDisabled(3, false);
            selector.setParameters(new TrackParameters(trackBuilder));
        }
        // External subtitles are rebuilt from the map; duplicates by URI are skipped and ids
        // follow list order.
        externalSubtitles.clear();
        {
            Object extSubsObj = args.get("externalSubtitles");
            List<?> extSubsList = extSubsObj instanceof List ? (List<?>) extSubsObj : null;
            List parsed;
            if (extSubsList != null) {
                ArrayList<SubtitleSource> destination = new ArrayList<>();
                for (Object element : extSubsList) {
                    Map<?, ?> m = (element instanceof Map) ? (Map<?, ?>) element : null;
                    SubtitleSource sub = ArgumentReader.readSubtitleSource(m);
                    if (sub != null) {
                        destination.add(sub);
                    }
                }
                parsed = destination;
            } else {
                parsed = EmptyItems.INSTANCE;
            }
            Iterable<SubtitleSource> subs = parsed;
            Iterator<SubtitleSource> iterator = subs.iterator();
            while (iterator.hasNext()) {
                SubtitleSource element = iterator.next();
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
            boolean disabledOnStart = forceOff != null ? forceOff.booleanValue() : false;
            this.subtitlesAllowedOnStart = !disabledOnStart;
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
            // Only positive ordinals are kept.
            this.audioTrackOrdinal = auRaw > 0 ? auRaw : null;
        }
        this.activeAudioTrackIndex = null;
        firstFrameRendered = false;
        shutterView.setVisibility(View.VISIBLE);
        // A waiting live sync from the previous item is cancelled.
        if (deferredRunnable != null) {
            deferredRunnable = null;
            cancelLiveSync();
        }
        subtitleView.setCues(EmptyItems.INSTANCE);
        // Track selection is applied with this item's flags before loading, and automatic recovery
        // starts afresh.
        applyTrackSelection();
        clearRetryState();
        {
            // Content type 2 for audio items and 3 otherwise; applied only when different from the
            // attributes this player already has.
            int contentType = Objects.equals(mediaType, "audio") ? 2 : defaultContentType;
            SupplierHolder holder = appliedAudioAttributes;
            AudioOutputConfig preset = new AudioOutputConfig(contentType, 0, 1, 1, 0, false, true);
            AudioOutputConfig existing = (AudioOutputConfig) holder.current;
            if (!Objects.equals(existing, preset)) {
                player.setAudioAttributes(preset, true);
                holder.current = preset;
            }
        }
        // Audio session id, loudness gain, boost, delay and skip silence are pushed to their
        // controllers, then the delay and boost events sent.
        refreshAudioCapabilities();
        GainController gc = gainController;
        gc.normalizationGainDb = normalizationGainDb;
        GainController.EXECUTOR.execute(new GainTask(gc, 0));
        gainController.setBoostMillibels(volumeBoostLevel * 200);
        AudioSyncController delays = audioSyncController;
        delays.delayMs = (int) MathClamp.clampLong(audioDelayMs, -5000L, 5000L);
        player.setSkipSilenceEnabled(skipSilenceEnabled);
        sendSyncDelays();
        sendVolumeBoost();
        // The map's frame rate is applied for video items, which may ask for a display mode
        // switch.
        if (!isAudioOnly) {
            Float frameRate = videoFrameRate;
            if (frameRate != null) {
                applyFrameRate(frameRate.floatValue());
            }
        }
        // A switch is awaited only when a mode was requested and the display is not in it yet;
        // without an activity, window manager or display none is awaited.
        boolean needDisplaySwitch = false;
        Integer targetDisplayModeId = requestedDisplayModeId;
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
            // Example: videoStartDelayMs 500 gives a deadline 2000 ms after now; a negative delay
            // counts as 0, giving 1500 ms.
            final long delayMs = videoStartDelayMs < 0 ? 0L : videoStartDelayMs;
            // Start position and autoplay wait in heldStart while the display listener is
            // registered and the timeout scheduled.
            HeldState start = new HeldState(this, startPositionMs, initialAutoPlay);
            cleanupDisplayListeners();
            heldStart = start;
            heldStartDeadline = new EventChannelSink(delayMs + 1500L, SystemClock.elapsedRealtime());
            DisplayModeListener modeListener = new DisplayModeListener(this);
            DisplayManager dm = context.getSystemService(DisplayManager.class);
            if (dm != null) {
                dm.registerDisplayListener(modeListener, mainHandler);
            }
            displayListener = modeListener;
            requestDisplayModeSwitch();
            scheduleDisplayModeTimeout();
        } else {
            reloadAt(startPositionMs, initialAutoPlay);
        }
        // From now on every non-audio load rebuilds the player.
        initialized = true;
        {
            // The overlay gets its delay, style and source from the map on every load; missing
            // style values pass as null.
            SecondarySubtitleOverlay overlay = secondarySubtitleOverlay;
            Object sdObj = args.get("secondarySubtitleDelayMs");
            Number sdNum = sdObj instanceof Number ? (Number) sdObj : null;
            overlay.timeOffset = MathClamp.clampLong(sdNum != null ? sdNum.longValue() : 0L, -5000L, 5000L);
            overlay.scheduleUpdate(((Number) overlay.clock.get()).longValue());
            Object sfsObj = args.get("secondarySubtitleFontSize");
            Number sfsNum = sfsObj instanceof Number ? (Number) sfsObj : null;
            Float fontSize = sfsNum != null ? Float.valueOf(sfsNum.floatValue()) : null;
            Object soObj = args.get("secondarySubtitleOffset");
            Number soNum = soObj instanceof Number ? (Number) soObj : null;
            Float offset = soNum != null ? Float.valueOf(soNum.floatValue()) : null;
            Object stcObj = args.get("secondarySubtitleTextColor");
            Number stcNum = stcObj instanceof Number ? (Number) stcObj : null;
            Integer textColor = stcNum != null ? Integer.valueOf(stcNum.intValue()) : null;
            overlay.updateStyle(fontSize, offset, textColor);
            Object secUrlObj = args.get("secondarySubtitleUrl");
            String secUrlStr = secUrlObj != null ? secUrlObj.toString() : null;
            String secUrl = secUrlStr == null || TextHelpers.isBlank(secUrlStr) ? null : secUrlStr;
            Object secCodecObj = args.get("secondarySubtitleCodec");
            String secCodec = secCodecObj != null ? secCodecObj.toString() : null;
            overlay.setSource(secUrl, secCodec);
        }
    }

    /**
     * Looks through the all-codecs list for a non-encoder supporting video/av01 that is hardware
     * accelerated; any exception counts as none found.
     */
    public static boolean hasHardwareAv1Decoder(AudioRenderer view) {
        Object result;
        try {
            boolean found = false;
            MediaCodecInfo[] codecInfos = new MediaCodecList(1).getCodecInfos();
            for (MediaCodecInfo info : codecInfos) {
                boolean hardwareAccelerated = false;
                if (!info.isEncoder()) {
                    for (String type : info.getSupportedTypes()) {
                        if (StringsKt.equals(type, "video/av01", true)) {
                            if (Build.VERSION.SDK_INT >= 29) {
                                hardwareAccelerated = info.isHardwareAccelerated();
                            } else {
                                // Before API 29, software decoders are recognised by their name prefix
                                String name = info.getName().toLowerCase(Locale.ROOT);
                                hardwareAccelerated = !StringPrefixKt.startsWith(name, "omx.google.", false)
                                        && !StringPrefixKt.startsWith(name, "c2.android.", false)
                                        && !StringPrefixKt.startsWith(name, "c2.google.", false);
                            }
                            break;
                        }
                    }
                }
                if (hardwareAccelerated) {
                    found = true;
                    break;
                }
            }
            result = found;
        } catch (Throwable e) {
            result = new ErrorResult(e);
        }
        return (Boolean) (result instanceof ErrorResult ? Boolean.FALSE : result);
    }

    /**
     * Places the bottom cover over the last rows of the video view. Example: a 1082-row video
     * shown 1080 pixels tall has 6 padding rows, so ceil(6*1080/1082 - 0.01) = 6 pixels are
     * covered; a 1080-row video gets a zero-height cover.
     */
    public static final void layoutSubtitleView(AudioRenderer view) {
        View playerView = view.videoView;
        int coverHeight = 0;
        if (playerView.getVisibility() == View.VISIBLE) {
            int videoHeight = view.videoHeight;
            int height = playerView.getHeight();
            if (videoHeight > 0 && height > 0) {
                // Rows the decoder pads the video height with to reach a multiple of 8
                int paddingRows = (8 - videoHeight % 8) % 8;
                if (paddingRows != 0) {
                    coverHeight = (int) (float) Math.ceil((float) paddingRows * height / videoHeight - 0.01F);
                    if (coverHeight < 1) {
                        coverHeight = 1;
                    }
                }
            }
        }
        // With the video view hidden the cover is laid out with zero height at the video's bottom
        // edge.
        view.bottomCover.layout(playerView.getLeft(), playerView.getBottom() - coverHeight, playerView.getRight(),
                playerView.getBottom());
    }

    /**
     * Example: " EN " becomes "en", while null, "", "Auto" and "none" give null.
     */
    public static String normalizeLanguage(String value) {
        String normalized = null;
        if (value != null) {
            normalized = StringHelpers.trim(value).toString().toLowerCase(Locale.ROOT);
        }
        if (normalized == null) {
            normalized = "";
        }
        if (normalized.length() == 0 || normalized.equals("auto") || normalized.equals("device")
                || normalized.equals("default") || normalized.equals("none")) {
            return null;
        }
        return normalized;
    }

    public static final void onAudioRouteChanged(AudioRenderer view) {
        // No-op unless one of the two flags is set. The stereo downmix is then reapplied
        // from downmixToStereo and Flutter is notified.
        if (!view.stereoDownmixLatched && !view.stereoDownmixActive) {
            return;
        }
        // The latch is cleared first, so the rebuilt matrices follow downmixToStereo alone.
        view.stereoDownmixLatched = false;
        view.setStereoDownmix(view.downmixToStereo);
        PlayerEventBridge.sendEvent(MapUtils.mapOf(new KeyValuePair("event", "stereoDownmixReset"), new KeyValuePair("reason", "audioRouteChanged")));
    }

    /**
     * Reports at most one recoverable unsupported_video error per item for video sources;
     * loadMedia clears errorReported for the next item.
     */
    public static final void checkUnsupportedVideo(AudioRenderer view) {
        TrackSnapshot tracks = view.player.getCurrentTracks();
        ImmutableList groups = tracks.groups;
        boolean hasVideoTrack = false;
        for (int i = 0; i < groups.size(); i++) {
            if (((TrackGroupState) groups.get(i)).group.type == 2) {
                hasVideoTrack = true;
                break;
            }
        }
        String mediaType = view.mediaType;
        boolean audioOnly = view.audioOnly;
        boolean errorReported = view.errorReported;
        boolean hasChannels = view.channelCount > 0;
        boolean ready = view.player.getPlaybackState() == 3;
        boolean videoSupported = tracks.isTypeSupported(2);
        boolean unsupported = false;
        if (!mediaType.equals("audio") && !audioOnly && !errorReported) {
            // Without any track of type 2, the stream is flagged only when audio channels exist
            // and the player state is 3. With such a track it is flagged when tracks.isTypeSupported(2) is
            // false.
            if (!hasVideoTrack) {
                unsupported = hasChannels && ready;
            } else {
                unsupported = !videoSupported;
            }
        }
        if (!unsupported) {
            return;
        }
        view.errorReported = true;
        String message = hasVideoTrack ? "No renderer took the video track"
                : "The stream has no video track the player can read";
        PlayerEventBridge.sendEvent(MapUtils.mapOf(new KeyValuePair("event", "playerError"), new KeyValuePair("recoverable", Boolean.TRUE),
                new KeyValuePair("kind", "unsupported_video"), new KeyValuePair("message", message)));
    }

    /**
     * Returns the rate of the first selected video track whose rate is finite and positive,
     * otherwise the fallback, which may be null.
     */
    public static final Float getVideoFrameRate(AudioRenderer view) {
        UnmodifiableListIterator iterator = view.player.getCurrentTracks().groups.listIterator(0);
        while (iterator.hasNext()) {
            TrackGroupState group = (TrackGroupState) iterator.next();
            if (group.group.type != 2) {
                continue;
            }
            int length = group.length;
            for (int i = 0; i < length; i++) {
                if (group.selected[i]) {
                    float frameRate = group.format(i).frameRate;
                    if (Math.abs(frameRate) <= Float.MAX_VALUE && frameRate > 0.0F) {
                        return frameRate;
                    }
                }
            }
        }
        return view.fallbackFrameRate;
    }

    /**
     * Accepts a number, {"delayMs": n} or {"seconds": s}; anything else is 0. delayMs wins when
     * both keys exist. Example: {"seconds": 1.25} gives 1250 and {"seconds": -0.0004} gives 0, as
     * the product is truncated toward zero.
     */
    public static long parseDelayMs(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Map) {
            Map map = (Map) value;
            Object delayMs = map.get("delayMs");
            if (delayMs instanceof Number) {
                return ((Number) delayMs).longValue();
            }
            Object seconds = map.get("seconds");
            double secondsValue = seconds instanceof Number ? ((Number) seconds).doubleValue() : 0.0;
            return (long) (secondsValue * 1000.0);
        }
        return 0L;
    }

    public static Uri parseUriOrFile(String value) {
        Uri uri = Uri.parse(value);
        String scheme = uri.getScheme();
        if (scheme != null && scheme.length() != 0) {
            return uri;
        }
        return Uri.fromFile(new File(value));
    }

    /**
     * Writes only when something changed, since setLayoutParams requests a new layout pass; right
     * and bottom margins are always reset to 0.
     */
    public static void applyLayoutParams(View view, FrameLayout.LayoutParams params, int width, int height, int gravity,
            int leftMargin, int topMargin) {
        if (params.width == width && params.height == height && params.gravity == gravity
                && params.leftMargin == leftMargin && params.topMargin == topMargin && params.rightMargin == 0
                && params.bottomMargin == 0) {
            return;
        }
        params.width = width;
        params.height = height;
        params.gravity = gravity;
        params.leftMargin = leftMargin;
        params.topMargin = topMargin;
        params.rightMargin = 0;
        params.bottomMargin = 0;
        view.setLayoutParams(params);
    }

    /**
     * Centres the video at the given size, -1 meaning match the container; the subtitle view
     * follows that box only for SSA subtitles.
     */
    public static void layoutVideoAndSubtitles(AudioRenderer view, FrameLayout.LayoutParams videoParams,
            FrameLayout.LayoutParams subtitleParams, int width, int height) {
        applyLayoutParams(view.videoView, videoParams, width, height, 17, 0, 0);
        if (view.hasSsaSubtitles()) {
            applyLayoutParams(view.subtitleView, subtitleParams, width, height, 17, 0, 0);
        } else {
            applyLayoutParams(view.subtitleView, subtitleParams, -1, -1, 17, 0, 0);
        }
    }

    /**
     * Builds session metadata from the shared bridge payload: "topTitle" sets title and display
     * title, "topSubtitle" sets subtitle and artist, "artworkUrl" the artwork. Empty or blank
     * values stay unset.
     */
    public static MediaMetadata buildMediaMetadata() {
        Map payload = PlayerEventBridge.payload;
        Object titleValue = payload.get("topTitle");
        String title = titleValue != null ? StringHelpers.trim(titleValue.toString()).toString() : null;
        if (title == null) {
            title = "";
        }
        Object subtitleValue = payload.get("topSubtitle");
        String subtitle = subtitleValue != null ? StringHelpers.trim(subtitleValue.toString()).toString() : null;
        if (subtitle == null) {
            subtitle = "";
        }
        Object artworkValue = payload.get("artworkUrl");
        String artworkUrl = artworkValue != null ? StringHelpers.trim(artworkValue.toString()).toString() : null;
        if (artworkUrl == null) {
            artworkUrl = "";
        }
        MediaMetadataBuilder builder = new MediaMetadataBuilder();
        if (title.length() > 0) {
            builder.title = title;
            builder.displayTitle = title;
        }
        if (subtitle.length() > 0) {
            builder.subtitle = subtitle;
            builder.artist = subtitle;
        }
        if (artworkUrl.length() > 0) {
            try {
                builder.artworkUri = parseUriOrFile(artworkUrl);
            } catch (Throwable ignored) {
                // An unparsable artwork URL leaves the artwork unset
            }
        }
        return new MediaMetadata(builder);
    }

    /**
     * Finds the bounding box of non-black pixels and maps it to video pixels. Brightness is (29*B
     * + 150*G + 77*R) >> 8 and only values above 24 count as picture; with no such pixel or a
     * non-positive size the result is null.
     */
    public static CropRect detectCropRect(Bitmap bitmap, int targetWidth, int targetHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        if (width > 0 && height > 0 && targetWidth > 0 && targetHeight > 0) {
            int right = -1;
            int bottom = -1;
            int left = width;
            int top = height;
            for (int y = 0; y < height; y++) {
                int rowStart = y * width;
                for (int x = 0; x < width; x++) {
                    int pixel = pixels[rowStart + x];
                    // Luma above a near-black threshold counts as content
                    if ((pixel & 0xff) * 29 + ((pixel >>> 8 & 0xff) * 150 + (pixel >>> 16 & 0xff) * 77) >> 8 > 24) {
                        if (x < left) {
                            left = x;
                        }
                        if (x > right) {
                            right = x;
                        }
                        if (y < top) {
                            top = y;
                        }
                        if (y > bottom) {
                            bottom = y;
                        }
                    }
                }
            }
            // Bounds are scaled from bitmap size to video size with PixelMath.scale, rounded
            // through roundToMultiple with 2, negative offsets raised to 0, and sizes shrunk to
            // stay inside the video.
            if (right >= 0) {
                int scaledLeft = PixelMath.scale(left, width, targetWidth);
                int scaledTop = PixelMath.scale(top, height, targetHeight);
                int scaledWidth = PixelMath.scale(right + 1, width, targetWidth) - scaledLeft;
                if (scaledWidth < 0) {
                    scaledWidth = 0;
                }
                int scaledHeight = PixelMath.scale(bottom + 1, height, targetHeight) - scaledTop;
                if (scaledHeight < 0) {
                    scaledHeight = 0;
                }
                if (scaledWidth > 0 && scaledHeight > 0) {
                    int cropLeft = PixelMath.roundToMultiple(scaledLeft < 0 ? 0 : scaledLeft, 2);
                    int cropTop = PixelMath.roundToMultiple(scaledTop >= 0 ? scaledTop : 0, 2);
                    int cropWidth = PixelMath.roundToMultiple(scaledWidth, 2);
                    int cropHeight = PixelMath.roundToMultiple(scaledHeight, 2);
                    if (cropLeft + cropWidth > targetWidth) {
                        cropWidth = PixelMath.roundToMultiple(targetWidth - cropLeft, 2);
                    }
                    if (cropTop + cropHeight > targetHeight) {
                        cropHeight = PixelMath.roundToMultiple(targetHeight - cropTop, 2);
                    }
                    if (cropWidth > 0 && cropHeight > 0) {
                        return new CropRect(cropWidth, cropHeight, cropLeft, cropTop);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Maps trimmed, lower-cased codec names to subtitle MIME types, for example "srt" and "subrip"
     * to application/x-subrip and "ass" and "ssa" to text/x-ssa; unknown names and null give null.
     */
    public static String subtitleMimeType(String codec) {
        if (codec == null) {
            return null;
        }
        String normalized = StringHelpers.trim(codec).toString().toLowerCase(Locale.ROOT);
        switch (normalized) {
            case "dvd_subtitle":
                return "application/vobsub";
            case "dvbsub":
                return "application/dvbsubs";
            case "dvdsub":
                return "application/vobsub";
            case "dvb_subtitle":
                return "application/dvbsubs";
            case "pgssub":
                return "application/pgs";
            case "subrip":
                return "application/x-subrip";
            case "vobsub":
                return "application/vobsub";
            case "webvtt":
                return "text/vtt";
            case "ass":
                return "text/x-ssa";
            case "pgs":
                return "application/pgs";
            case "srt":
                return "application/x-subrip";
            case "ssa":
                return "text/x-ssa";
            case "vtt":
                return "text/vtt";
            case "ttml":
                return "application/ttml+xml";
            case "xsub":
                return "application/vobsub";
            case "hdmv_pgs_subtitle":
                return "application/pgs";
            default:
                return null;
        }
    }

    /**
     * Applies Flutter's subtitle style to the main caption view and copies colours, size, weight
     * and offset to the secondary overlay. Defaults: text colour -1, transparent background and
     * stroke, weight 400; bold follows "bold" if given, else weight 600 or more.
     */
    public final void setSubtitleStyle(Map style) {
        Object textColorValue = style != null ? style.get("textColor") : null;
        int textColor = textColorValue instanceof Number ? ((Number) textColorValue).intValue() : -1;
        Object backgroundValue = style != null ? style.get("backgroundColor") : null;
        int backgroundColor = backgroundValue instanceof Number ? ((Number) backgroundValue).intValue() : 0;
        Object strokeValue = style != null ? style.get("strokeColor") : null;
        int strokeColor = strokeValue instanceof Number ? ((Number) strokeValue).intValue() : 0;
        Object fontSizeValue = style != null ? style.get("fontSize") : null;
        Float fontSize = fontSizeValue instanceof Number ? ((Number) fontSizeValue).floatValue() : null;
        Object fontWeightValue = style != null ? style.get("fontWeight") : null;
        int fontWeight = fontWeightValue instanceof Number ? ((Number) fontWeightValue).intValue() : 400;
        Object boldValue = style != null ? style.get("bold") : null;
        Boolean boldFlag = boldValue instanceof Boolean ? (Boolean) boldValue : null;
        boolean bold = boldFlag != null ? boldFlag.booleanValue() : fontWeight >= 600;
        Object offsetValue = style != null ? style.get("verticalOffset") : null;
        Float verticalOffset = offsetValue instanceof Number ? ((Number) offsetValue).floatValue() : null;
        Object embeddedStylesValue = style != null ? style.get("applyEmbeddedStyles") : null;
        Boolean embeddedStyles = embeddedStylesValue instanceof Boolean ? (Boolean) embeddedStylesValue : null;
        Object embeddedFontSizesValue = style != null ? style.get("applyEmbeddedFontSizes") : null;
        Boolean embeddedFontSizes = embeddedFontSizesValue instanceof Boolean ? (Boolean) embeddedFontSizesValue : null;
        // Outline edge only when a stroke colour is given
        int edgeType = strokeColor != 0 ? 1 : 0;
        if (embeddedStyles != null) {
            this.applyEmbeddedStyles = embeddedStyles;
        }
        if (embeddedFontSizes != null) {
            this.applyEmbeddedFontSizes = embeddedFontSizes;
        }
        this.resetPosition();
        Typeface typeface = Typeface.DEFAULT;
        Typeface styledTypeface = bold ? Typeface.create(typeface, 1) : typeface;
        CaptionStyleCompat captionStyle = new CaptionStyleCompat(textColor, backgroundColor, 0, edgeType, strokeColor, styledTypeface);
        CaptionView subtitles = this.subtitleView;
        subtitles.setStyle(captionStyle);
        if (fontSize != null) {
            // Size becomes a fractional text size of 0.06 per 24 units with a floor of 0.01: 24
            // gives 0.06, 32 gives 0.08 and 2 gives 0.01.
            float fraction = fontSize / 24.0F * 0.06F;
            subtitles.setFractionalTextSize(fraction < 0.01F ? 0.01F : fraction);
        }
        if (verticalOffset != null) {
            // The vertical offset becomes a bottom padding fraction clamped to 0..0.95, for both
            // lines.
            subtitles.setBottomPaddingFraction(MathUtils.clamp(verticalOffset, 0.0F, 0.95F));
        }
        SecondarySubtitleOverlay overlay = this.secondarySubtitleOverlay;
        if (overlay == null) {
            IntrinsicsHelper.failMissing("secondarySubtitleOverlay");
            throw null;
        }
        overlay.foregroundColor = textColor;
        overlay.backgroundColor = backgroundColor;
        overlay.edgeColor = strokeColor;
        if (fontSize != null) {
            overlay.defaultTextSize = fontSize;
        }
        overlay.fontWeight = fontWeight;
        if (verticalOffset != null) {
            overlay.bottomMarginFraction = MathUtils.clamp(verticalOffset, 0.0F, 0.95F);
        }
        overlay.applyStyle();
        overlay.notifyOffsetChanged();
        // The last rendered text is cleared before an update is scheduled at the overlay clock's
        // current time.
        overlay.lastRenderedText = null;
        overlay.scheduleUpdate(((Number) overlay.clock.get()).longValue());
    }

    public final int trackCountOfType(int trackType) {
        return this.getSupportedTracks(trackType).size();
    }

    /**
     * For the "main" view only: the rate is snapped to a standard value within 0.08 and recorded;
     * in the two scaling modes it goes to the surface and picks a display mode whose refresh rate
     * is a whole multiple. Every outcome is reported in a frameRate event.
     */
    public final void applyFrameRate(float frameRate) {
        if (this.channelName.equals("main")) {
            // Snap to the nearest standard frame rate when it is close enough
            float[] standardRates = FrameRates.STANDARD;
            float snapped = frameRate;
            float bestDistance = Float.MAX_VALUE;
            for (int i = 0; i < 8; i++) {
                float rate = standardRates[i];
                float distance = Math.abs(rate - frameRate);
                if (distance < bestDistance) {
                    snapped = rate;
                    bestDistance = distance;
                }
            }
            // Farther than 0.08 from every standard rate, the input rate is kept as is.
            if (!(bestDistance <= 0.08F)) {
                snapped = frameRate;
            }
            appliedFrameRate = snapped;
            String mode = frameRateSwitchingBehavior;
            // Any other behaviour, "disabled" included, clears the surface hint and display mode
            // and only reports the snapped rate.
            if (!IntrinsicsHelper.areEqual(mode, "scaleondevice") && !IntrinsicsHelper.areEqual(mode, "scaleontv")) {
                resetFrameRate();
                resetDisplayMode();
                reportFrameRate(this, snapped, null, null, false, null, null, null, 112);
                return;
            }
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 30) {
                View view = this.videoView;
                SurfaceView surfaceView = view instanceof SurfaceView ? (SurfaceView) view : null;
                if (surfaceView != null) {
                    Surface surface = surfaceView.getHolder().getSurface();
                    if (surface != null && surface.isValid()) {
                        try {
                            // Compatibility 1 marks a fixed source rate; on API 31 and later the
                            // extra 1 asks for the switch always, not only when seamless.
                            if (sdk >= 31) {
                                surface.setFrameRate(snapped, 1, 1);
                            } else {
                                surface.setFrameRate(snapped, 1);
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
            Activity activity = findActivity();
            if (activity == null) {
                return;
            }
            Window window = activity.getWindow();
            if (window == null) {
                return;
            }
            Display display = activity.getWindowManager().getDefaultDisplay();
            if (display == null) {
                return;
            }
            // The window's original mode is captured once, before any change, so resetDisplayMode
            // can restore it.
            if (originalDisplayModeId == null) {
                originalDisplayModeId = window.getAttributes().preferredDisplayModeId;
            }
            Display.Mode[] supportedModes = display.getSupportedModes();
            Display.Mode selectedMode = null;
            if (supportedModes != null) {
                ArrayList modes = new ArrayList<>(supportedModes.length);
                for (Display.Mode supported : supportedModes) {
                    modes.add(new DisplayModeInfo(supported.getRefreshRate(), supported.getModeId(),
                            supported.getPhysicalWidth(), supported.getPhysicalHeight()));
                }
                Display.Mode currentMode = display.getMode();
                int currentWidth = currentMode.getPhysicalWidth();
                int currentHeight = currentMode.getPhysicalHeight();
                boolean onTv = IntrinsicsHelper.areEqual(frameRateSwitchingBehavior, "scaleontv");
                int minWidth = this.targetWidth;
                if (minWidth <= 0) {
                    minWidth = videoWidth;
                }
                int minHeight = this.targetHeight;
                if (minHeight <= 0) {
                    minHeight = videoHeight;
                }
                // On "scaleontv", ties on refresh rate prefer the width nearest the target width.
                boolean preferClosestWidth = onTv && minWidth > 0;

                // Keep modes whose refresh rate is a whole multiple of the content frame rate
                ArrayList candidates = new ArrayList<>();
                int size = modes.size();
                for (int i = 0; i < size; i++) {
                    DisplayModeInfo info = (DisplayModeInfo) modes.get(i);
                    int width = info.width;
                    int height = info.height;
                    // Candidates keep the current physical size, or on "scaleontv" any mode of at
                    // least 1280x720 covering the target. For 24 fps, 48 Hz (ratio 2) and 120 Hz
                    // (ratio 5) qualify; 60 Hz (ratio 2.5) does not.
                    if (width == currentWidth && height == currentHeight
                            || onTv && width >= 1280 && height >= 720 && width >= minWidth && height >= minHeight) {
                        float rate = info.refreshRate;
                        if (Math.abs(rate) <= Float.MAX_VALUE && !(rate <= 0.0F) && !(snapped <= 0.0F)) {
                            float ratio = rate / snapped;
                            float multiple = FloatMath.round(ratio);
                            if (multiple >= 1.0F && Math.abs(ratio - multiple) <= 0.02F) {
                                candidates.add(info);
                            }
                        }
                    }
                }

                // Prefer the closest refresh rate, then the closest width, then the higher rate
                Iterator iterator = candidates.iterator();
                // The rate closest to the snapped one wins, so 48 Hz beats 120 Hz for 24 fps; then
                // the nearest width on TV; then the higher refresh rate.
                DisplayModeInfo best = null;
                if (iterator.hasNext()) {
                    best = (DisplayModeInfo) iterator.next();
                    while (iterator.hasNext()) {
                        DisplayModeInfo next = (DisplayModeInfo) iterator.next();
                        int compare = Float.compare(Math.abs(best.refreshRate - snapped),
                                Math.abs(next.refreshRate - snapped));
                        if (compare == 0) {
                            int bestDelta = preferClosestWidth ? Math.abs(best.width - minWidth) : 0;
                            int nextDelta = preferClosestWidth ? Math.abs(next.width - minWidth) : 0;
                            compare = Integer.compare(bestDelta, nextDelta);
                        }
                        if (compare == 0) {
                            compare = Float.compare(next.refreshRate, best.refreshRate);
                        }
                        if (compare > 0) {
                            best = next;
                        }
                    }
                }
                if (best != null) {
                    for (Display.Mode supported : supportedModes) {
                        if (supported.getModeId() == best.modeId) {
                            selectedMode = supported;
                            break;
                        }
                    }
                }
            }
            // With no candidate the display is left alone and every supported mode is reported as
            // "WxH@rate".
            if (selectedMode == null) {
                Display.Mode[] availableModes = display.getSupportedModes();
                List descriptions;
                if (availableModes == null) {
                    descriptions = EmptyItems.INSTANCE;
                } else {
                    ArrayList list = new ArrayList<>(availableModes.length);
                    for (Display.Mode available : availableModes) {
                        list.add(String.format(Locale.US, "%dx%d@%.3f", available.getPhysicalWidth(),
                                available.getPhysicalHeight(), available.getRefreshRate()));
                    }
                    descriptions = list;
                }
                reportFrameRate(this, snapped, null, null, true, null, null, descriptions, 48);
                return;
            }
            int modeId = selectedMode.getModeId();
            // The window is written only when its mode differs and that mode was not already
            // requested; the switch time and playWhenReady are recorded at that moment.
            if (window.getAttributes().preferredDisplayModeId != modeId) {
                Integer requested = requestedDisplayModeId;
                if (requested == null || requested.intValue() != modeId) {
                    modeSwitchElapsedMs = SystemClock.elapsedRealtime();
                    playWhenReadyAtModeSwitch = player.getPlayWhenReady();
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.preferredDisplayModeId = modeId;
                    window.setAttributes(attributes);
                }
            }
            requestedDisplayModeId = modeId;
            reportFrameRate(this, snapped, selectedMode.getRefreshRate(), modeId, true,
                    selectedMode.getPhysicalWidth(), selectedMode.getPhysicalHeight(), null, 64);
        }
    }

    /**
     * Reposts the shared held-start task at the interval or at the deadline, whichever is sooner:
     * interval 250 ms with 100 ms left posts after 100 ms, and a passed deadline posts at once.
     */
    public final void scheduleRefresh() {
        RefreshSchedule schedule = refreshSchedule;
        if (schedule == null) {
            return;
        }
        Handler handler = this.mainHandler;
        PlayerActionTask task = heldStartTask;
        handler.removeCallbacks(task);
        long remaining = schedule.deadlineMs - SystemClock.elapsedRealtime();
        handler.postDelayed(task, Math.min(schedule.intervalMs, remaining < 0L ? 0L : remaining));
    }

    /**
     * Opens an external effect session for the player's audio session when allowed, positive and
     * not already open, closing a previous one first; the id is recorded only if the broadcast did
     * not throw.
     */
    public final void openAudioEffectSession() {
        Context ctx = context;
        if (allowExternalAudioEffects) {
            int sessionId = audioSessionId;
            if (sessionId != 0 && sessionId > 0 && openedAudioEffectSessionId != sessionId) {
                closeAudioEffectSession();
                Object result;
                try {
                    Intent intent = new Intent("android.media.action.OPEN_AUDIO_EFFECT_CONTROL_SESSION");
                    intent.putExtra("android.media.extra.AUDIO_SESSION", sessionId);
                    intent.putExtra("android.media.extra.PACKAGE_NAME", ctx.getPackageName());
                    // 0 = music, 1 = movie
                    intent.putExtra("android.media.extra.CONTENT_TYPE",
                            !IntrinsicsHelper.areEqual(mediaType, "audio") ? 1 : 0);
                    ctx.sendBroadcast(intent);
                    result = UnitValue.INSTANCE;
                } catch (Throwable e) {
                    result = new ErrorResult(e);
                }
                if (!(result instanceof ErrorResult)) {
                    openedAudioEffectSessionId = sessionId;
                }
            }
        }
    }

    @Override
    public final void dispose() {
        // The subscription is cancelled first, and disposed is set before any resources are
        // released.
        Subscription moved = subscription;
        if (moved != null) {
            moved.cancel();
        }
        disposed = true;
        int id = this.viewId;
        // The id entry is removed only while it still maps to this view, so a newer view with the
        // same id keeps its entry.
        if (id >= 0) {
            HashMap instances = ChannelHolder.instances;
            if (instances.get(id) == this) {
                instances.remove(Integer.valueOf(id));
            }
        }
        release();
        secondarySubtitleOverlay.release();
        // Audio mode releases the player and returns early. It skips releasePlayerAndSurface, view
        // removal and ChannelHolder.detach.
        if (IntrinsicsHelper.areEqual(mediaType, "audio")) {
            player.release();
            return;
        }
        releasePlayerAndSurface();
        containerView.removeAllViews();
        ChannelHolder.detach(this);
    }

    /**
     * Adds a subtitle during playback: an unreadable map or a URI already listed does nothing;
     * otherwise the config is appended, selection refreshed, and the item reloaded at the current
     * position with its play state so the new track appears.
     */
    public final void addExternalSubtitle(Map arguments) {
        SubtitleSource source = ArgumentReader.readSubtitleSource(arguments);
        if (source != null) {
            Uri uri = parseUriOrFile(source.url);
            ArrayList list = externalSubtitles;
            // Skip subtitles that are already attached
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (IntrinsicsHelper.areEqual(((SubtitleConfig) list.get(i)).uri, uri)) {
                    return;
                }
            }
            appendSubtitleConfig(source);
            refreshSubtitleTracks();
            boolean playWhenReady = player.getPlayWhenReady();
            reloadAt(player.getCurrentPosition(), playWhenReady);
        }
    }

    // A subtitle the item was set with: added once; the item's load picks it up.
    public final void addExternalSubtitle(SubtitleSource source) {
        Uri uri = parseUriOrFile(source.url);
        for (Object config : externalSubtitles) {
            if (IntrinsicsHelper.areEqual(((SubtitleConfig) config).uri, uri)) {
                return;
            }
        }
        appendSubtitleConfig(source);
    }

    /**
     * The id is the list size plus 10000 before adding, so the first subtitle gets "10000" and the
     * next "10001", as applyPendingSelection expects. Selection flag 1 is set; MIME, language and
     * label only when known.
     */
    public final void appendSubtitleConfig(SubtitleSource source) {
        SubtitleConfigBuilder builder = new SubtitleConfigBuilder(parseUriOrFile(source.url));
        builder.selectionFlags = 1;
        ArrayList list = externalSubtitles;
        builder.id = String.valueOf(list.size() + 10000);
        String mime = subtitleMimeType(source.format);
        if (mime != null) {
            builder.mimeType = MimeTypeHelper.normalize(mime);
        }
        String language = source.language;
        if (language != null) {
            builder.language = language;
        }
        String label = source.label;
        if (label != null) {
            builder.label = label;
        }
        list.add(new SubtitleConfig(builder));
    }

    /**
     * Builds and prepares the current source at a position. The classifier picks a plain item with
     * subtitles (ordinal 0) or an offset tree (ordinal 1) with separate main and subtitle sources;
     * other results go to Branching.noMatch. Nothing happens without a source URL.
     */
    public final void reloadAt(long positionMs, boolean playWhenReady) {
        List empty = EmptyItems.INSTANCE;
        ArrayList subtitles = externalSubtitles;
        String url = this.sourceUrl;
        if (url == null) {
            return;
        }
        prepareForNewSource();
        ClippingBuilder clipping = new ClippingBuilder();
        DrmBuilder drm = new DrmBuilder();
        List streamKeys = Collections.EMPTY_LIST;
        LiveConfigBuilder live = new LiveConfigBuilder();
        RequestInfo requestInfo = RequestInfo.EMPTY;
        Uri uri = parseUriOrFile(url);
        // Subtitles are copied into the item here, so any subtitle added later needs another
        // reloadAt.
        ImmutableItems subtitleConfigs = ImmutableItems.copyOf(ListHelper.toList(subtitles));
        MediaMetadata metadata = buildMediaMetadata();
        String mime = guessMimeType(url, containerFormat, mediaType);
        Checks.checkState(drm.licenseUri == null || drm.scheme != null);
        DrmConfig drmConfig = drm.scheme != null ? new DrmConfig(drm) : null;
        // -9223372036854775807L marks an unset image duration
        LocalConfig local = new LocalConfig(uri, mime, drmConfig, null, streamKeys, null, subtitleConfigs,
                -9223372036854775807L);
        ClippingConfig clippingConfig = new ClippingConfig(clipping);
        LiveConfig liveConfig = new LiveConfig(live);
        PlaybackItem item = new PlaybackItem("", clippingConfig, local, liveConfig, metadata, requestInfo);
        int ordinal = MediaTypeClassifier.resolveTreeType(isLive, directPlayback, mediaType, subtitles.size(),
                subtitleDelayMs, offsetMediaSource != null).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                Branching.noMatch();
                return;
            }
            // Build the main source and the subtitle sources separately, all shifted by the time offset
            PlayerCore player = this.player;
            PlaybackItemBuilder builder = item.buildUpon();
            builder.subtitleConfigs = ImmutableItems.copyOf(empty);
            PlaybackItem itemWithoutSubtitles = builder.build();
            MediaSourceBase mainSource = bootMediaSourceFactory.createMediaSource(itemWithoutSubtitles);
            // The offset is the subtitle delay in microseconds: 500 ms becomes 500000, applied to
            // the main source and every subtitle source.
            long offsetUs = subtitleDelayMs * 1000L;
            TimeOffsetMediaSource offsetSource = new TimeOffsetMediaSource(mainSource, offsetUs);
            ArrayList subtitleSourceList = new ArrayList<>(IterableHelper.sizeOrDefault(subtitles, 10));
            int size = subtitles.size();
            for (int i = 0; i < size; i++) {
                SubtitleConfig subtitle = (SubtitleConfig) subtitles.get(i);
                BootDataSourceFactory dataSourceFactory = this.bootDataSourceFactory;
                AssParserFactory parserFactory = this.assParserFactory;
                TrackFormatBuilder formatBuilder = new TrackFormatBuilder();
                formatBuilder.sampleMimeType = MimeTypeHelper.normalize(subtitle.mimeType);
                formatBuilder.language = subtitle.language;
                formatBuilder.selectionFlags = subtitle.selectionFlags;
                formatBuilder.roleFlags = subtitle.roleFlags;
                formatBuilder.label = subtitle.label;
                formatBuilder.id = subtitle.id;
                TrackFormat format = new TrackFormat(formatBuilder);
                // Formats the parser factory can read are delivered as cue samples, with the
                // original MIME kept in codecs.
                boolean parsable = ((CueParserFactory) parserFactory.parserFactory).supportsFormat(format);
                SubtitleExtractorSpec spec = new SubtitleExtractorSpec(parsable, parserFactory, format);
                if (parsable) {
                    // Parsed subtitles are delivered as cues
                    TrackFormatBuilder cuesBuilder = format.buildUpon();
                    cuesBuilder.sampleMimeType = MimeTypeHelper.normalize("application/x-media3-cues");
                    cuesBuilder.codecs = format.sampleMimeType;
                    cuesBuilder.cueReplacementBehavior =
                            ((CueParserFactory) parserFactory.parserFactory).getFormatSupport(format);
                    format = new TrackFormat(cuesBuilder);
                }
                SubtitleExtractorFactory extractorFactory = new SubtitleExtractorFactory(9, spec);
                Object lock = new Object();
                RetryPolicy retryPolicy = new RetryPolicy(7);
                PlaybackItem subtitleItem = PlaybackItem.fromUri(subtitle.uri);
                DrmConfig subtitleDrm = subtitleItem.localConfig.drmConfig;
                DrmManager drmManager;
                // Subtitle items without DRM get the unsupported manager; with DRM a session
                // manager is created under a new lock, and a null result throws.
                if (subtitleDrm == null) {
                    drmManager = DrmManager.UNSUPPORTED;
                } else {
                    synchronized (lock) {
                        DefaultDrmManager manager;
                        if (!subtitleDrm.equals(null)) {
                            manager = BootDataSourceFactory.createDrmSessionManager(subtitleDrm);
                        } else {
                            manager = null;
                        }
                        if (manager == null) {
                            throw new NullPointerException();
                        }
                        drmManager = manager;
                    }
                }
                SideloadedSubtitleSource subtitleSource = new SideloadedSubtitleSource(subtitleItem,
                        dataSourceFactory, extractorFactory, drmManager, retryPolicy, 1048576, format);
                subtitleSourceList.add(new OffsetSubtitleSource(subtitleSource, offsetUs));
            }
            // The offset sources are kept for the subtitle delay logic, and the overlay gets the
            // same offset.
            offsetMediaSource = offsetSource;
            subtitleSources = subtitleSourceList;
            SubtitleOverlayView overlay = this.subtitleOverlay;
            if (overlay != null) {
                overlay.setTimeOffsetUs(offsetUs);
            }
            MediaSourceBase playable;
            // With subtitles the main and subtitle sources are merged into one playable source.
            if (subtitleSourceList.isEmpty()) {
                playable = offsetSource;
            } else {
                ArrayList sources = new ArrayList<>(1 + subtitleSourceList.size());
                sources.add(offsetSource);
                sources.addAll(subtitleSourceList);
                MediaSourceBase[] sourceArray =
                        (MediaSourceBase[]) sources.toArray(new MediaSourceBase[sources.size()]);
                playable = new MergedMediaSource(sourceArray);
            }
            player.verifyApplicationThread();
            List playables = Collections.singletonList(playable);
            player.verifyApplicationThread();
            player.setMediaSourcesInternal(playables, 0, positionMs, false);
        } else {
            subtitleSources = empty;
            offsetMediaSource = null;
            this.player.setMediaItem(item, positionMs);
        }
        this.player.prepare();
        PlayerCore current = this.player;
        // Play state is set after prepare; onSourceLoaded then records which tree is in use and
        // sends the state.
        if (playWhenReady) {
            current.setPlayWhenReady(true);
            this.player.setPlayWhenReady(true);
        } else {
            current.setPlayWhenReady(false);
        }
        onSourceLoaded();
    }

    /**
     * The container is the platform view, so Flutter embeds all layers together.
     */
    @Override
    public final View getView() {
        return containerView;
    }

    /**
     * Forgets the current subtitle track and marks a selection pending, then refreshes selection
     * and returns to the native renderer.
     */
    public final void resetSubtitleState() {
        subtitleTrackIndex = null;
        subtitleCodec = null;
        isExternalSubtitle = false;
        isBitmapSubtitle = false;
        subtitleTrackLabel = null;
        subtitleSelectionPending = true;
        refreshSubtitleTracks();
        useNativeSubtitleRenderer();
    }

    /**
     * Replaces the video view: the old one is hidden, made transparent and removed, and the new
     * one goes in at index 0, below the covers and caption layers.
     */
    public final void recreateVideoView() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        this.videoView.setVisibility(View.GONE);
        View oldView = this.videoView;
        if (oldView instanceof SurfaceView) {
            ((SurfaceView) oldView).getHolder().setFormat(PixelFormat.TRANSPARENT);
        }
        ViewGroup group = containerView;
        group.removeView(this.videoView);
        Context ctx = this.context;
        View view;
        if (this.useSurfaceView) {
            SurfaceView surfaceView = new SurfaceView(ctx);
            view = surfaceView;
            surfaceView.setZOrderMediaOverlay(true);
        } else {
            view = new TextureView(ctx);
        }
        this.videoView = view;
        group.addView(view, 0, params);
    }

    /**
     * Switches to the native caption view with the stored embedded-style flags and sets the
     * overlay offset only when the offset tree is active. The event goes out only when the
     * previous mode was not native, and usesFallback is then false; applySubtitleRendererMode may
     * still pick custom afterwards.
     */
    public final void useNativeSubtitleRenderer() {
        SubtitleRendererMode previousMode = this.activeSubtitleRenderer;
        SubtitleRendererMode nativeMode = SubtitleRendererMode.NATIVE;
        this.activeSubtitleRenderer = nativeMode;
        CaptionView view = subtitleView;
        view.setVisibility(View.VISIBLE);
        view.setApplyEmbeddedStyles(this.applyEmbeddedStyles);
        view.setApplyEmbeddedFontSizes(applyEmbeddedFontSizes);
        SubtitleOverlayView overlay = this.subtitleOverlay;
        if (overlay != null) {
            overlay.setTimeOffsetUs(offsetMediaSource == null ? 0L : subtitleDelayMs * 1000L);
        }
        SubtitleRendererMode activeMode = this.activeSubtitleRenderer;
        if (previousMode != activeMode || nativeMode != previousMode) {
            KeyValue[] pairs = new KeyValue[8];
            pairs[0] = new KeyValue("event", "subtitleRendererModeChanged");
            pairs[1] = new KeyValue("requestedMode", requestedSubtitleRenderer.value);
            pairs[2] = new KeyValue("desiredMode", "native");
            pairs[3] = new KeyValue("activeMode", activeMode.value);
            pairs[4] = new KeyValue("usesFallback", Boolean.valueOf(nativeMode != activeMode));
            pairs[5] = new KeyValue("codec", subtitleCodec);
            pairs[6] = new KeyValue("isExternalSubtitle", Boolean.valueOf(isExternalSubtitle));
            pairs[7] = new KeyValue("isBitmapSubtitle", Boolean.valueOf(isBitmapSubtitle));
            ChannelHolder.sendEvent(MapHelper.mapOf(pairs));
        }
        applySubtitleRendererMode();
    }

    /**
     * Returns only the closed-caption formats among the type-3 groups, the complement of
     * getSupportedTracks for that type. Each choice holds the group and the track's index inside it.
     */
    public final ArrayList getClosedCaptionTracks() {
        ArrayList list = new ArrayList();
        ArrayList trackArray = getTrackGroups(3);
        int listCounter = 0;
        int listSize = trackArray.size();

        while (listCounter < listSize) {
            Object trackListItem = trackArray.get(listCounter++);
            TrackGroupState trackGroupInfo = (TrackGroupState) trackListItem;
            TrackGroupInfo trackGroupInner = trackGroupInfo.group;
            int subListSize = trackGroupInfo.length;

            for (int i = 0; i < subListSize; ++i) {
                TrackFormat format = trackGroupInfo.format(i);
                if (isClosedCaptionFormat(format)) {
                    list.add(new TrackChoice(trackGroupInner, i, trackGroupInfo.isSupported(i)));
                }
            }
        }
        return list;
    }

    /**
     * Posts the position task immediately unless one is already posted.
     */
    public final void startPositionUpdates() {
        if (this.positionUpdateRunnable != null) {
            return;
        }
        PlayerRunnable runnable = new PlayerRunnable(this, 9);
        this.positionUpdateRunnable = runnable;
        this.mainHandler.post(runnable);
    }

    /**
     * Describes non-caption tracks with a 1-based index matching selectTrackOfType. Unlabelled
     * tracks are named from language (not "und", first letter upper-cased) and codec joined by " •
     * ", else "Audio N", "Subtitle N" or "Track N". Example: language "en" and codecs "ec-3" give
     * "En • ec-3".
     */
    public final ArrayList getTrackMaps(int trackType) {
        ArrayList list = new ArrayList();
        ArrayList trackArray = getTrackGroups(trackType);
        int listCounter = 0;
        int listSize = trackArray.size();

        int position = 1;

        while (listCounter < listSize) {
            Object trackListItem = trackArray.get(listCounter++);
            TrackGroupState trackGroupInfo = (TrackGroupState) trackListItem;
            int trackCount = trackGroupInfo.length;

            for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                TrackFormat format = trackGroupInfo.format(trackIndex);
                String mimeType = format.sampleMimeType;
                String codecs = format.codecs;
                String language = format.language;

                if (!isClosedCaptionFormat(format)) {

                    KeyValuePair indexPair = new KeyValuePair("index", position);

                    String rawLabel = format.label;
                    String labelStr = null;

                    if (rawLabel != null) {
                        labelStr = StringHelpers.trim(rawLabel).toString();
                    }
                    if (labelStr == null) {
                        labelStr = "";
                    }

                    // Without a label of its own, the track is described by language and codec
                    if (labelStr.length() <= 0) {
                        String languageLabel = null;
                        if (language != null && !StringUtils2.isBlank(language) && !language.equals("und")) {
                            languageLabel = language;
                        }

                        if (languageLabel != null && languageLabel.length() > 0) {
                            String firstChar = String.valueOf(languageLabel.charAt(0));
                            String upperFirstChar = firstChar.toUpperCase(Locale.ROOT);
                            languageLabel = upperFirstChar + languageLabel.substring(1);
                        }

                        String codecLabel = null;
                        if (codecs != null && !StringUtils2.isBlank(codecs)) {
                            codecLabel = codecs;
                        }
                        // Without a codecs string, the MIME type's part after the last dot is used
                        // in upper case.
                        if (codecLabel == null && mimeType != null) {
                            String mimeSuffix = StringHelpers.substringAfterLast('.', mimeType, mimeType);
                            if (StringUtils2.isBlank(mimeSuffix)) {
                                mimeSuffix = null;
                            }
                            if (mimeSuffix != null) {
                                codecLabel = mimeSuffix.toUpperCase(Locale.ROOT);
                            }
                        }

                        List labelParts = CollectionsKt.listOfNotNull(new String[]{languageLabel, codecLabel});

                        if (!labelParts.isEmpty()) {
                            labelStr = IterableUtils.joinToString(labelParts, " \u2022 ", null, null, null, 62);
                        } else {
                            String trackKind = "Track";
                            if (trackType != 1) {
                                if (trackType == 3) {
                                    trackKind = "Subtitle";
                                }
                            } else {
                                trackKind = "Audio";
                            }
                            labelStr = trackKind + " " + position;
                        }
                    }

                    KeyValuePair labelPair = new KeyValuePair("label", labelStr);

                    Boolean selected = trackGroupInfo.selected[trackIndex];
                    KeyValuePair selectedPair = new KeyValuePair("selected", selected);

                    if (language == null) {
                        language = "";
                    }
                    KeyValuePair languagePair = new KeyValuePair("language", language);

                    String codec;
                    // The reported codec prefers the codecs string, then the MIME type, then "".
                    if (codecs != null) {
                        codec = codecs;
                    } else if (mimeType != null) {
                        codec = mimeType;
                    } else {
                        codec = "";
                    }
                    KeyValuePair codecPair = new KeyValuePair("codec", codec);

                    Boolean supported = trackGroupInfo.isSupported(trackIndex);
                    KeyValuePair supportedPair = new KeyValuePair("supported", supported);

                    KeyValuePair[] pairs = new KeyValuePair[6];
                    pairs[0] = indexPair;
                    pairs[1] = labelPair;
                    pairs[2] = selectedPair;
                    pairs[3] = languagePair;
                    pairs[4] = codecPair;
                    pairs[5] = supportedPair;

                    list.add(MapUtils.mapOf(pairs));
                    ++position;
                }
            }
        }

        return list;
    }

    /**
     * Snapshot of the player for Flutter; durations and buffered positions of 0 or below,
     * including unknown values, are reported as 0.
     */
    public final Map getPlaybackState() {
        long durationVal = this.player.getDuration();
        long bufferedVal = this.player.getBufferedPosition();
        PlayerCore playerImpl = this.player;
        playerImpl.verifyApplicationThread();

        VideoDimensions videoSize = playerImpl.videoSize;

        Long positionVal = this.player.getCurrentPosition();
        KeyValuePair positionPair = new KeyValuePair("positionMs", positionVal);

        if (durationVal <= 0L) {
            durationVal = 0L;
        }
        KeyValuePair durationPair = new KeyValuePair("durationMs", durationVal);

        if (bufferedVal <= 0L) {
            bufferedVal = 0L;
        }
        KeyValuePair bufferedPair = new KeyValuePair("bufferedMs", bufferedVal);

        Boolean isPlayingVal = this.player.isPlaying();
        KeyValuePair isPlayingPair = new KeyValuePair("isPlaying", isPlayingVal);

        int bufferState = this.player.getPlaybackState();
        // Also reports buffering while heldStart is set, whatever the player state.
        boolean isBuffering = bufferState == 2 || heldStart != null;
        KeyValuePair isBufferingPair = new KeyValuePair("isBuffering", isBuffering);

        boolean hasLoadingSubtitles;
        // Subtitle loading is reported only while a load is marked, the state is neither 1 nor 4,
        // and at least one external subtitle is still loading.
        if (isLoadingSubtitles && this.player.getPlaybackState() != 1 && this.player.getPlaybackState() != 4) {
            List externalSubs = externalSubtitles;
            if (!externalSubs.isEmpty()) {
                boolean hasLoadingSub = false;

                Iterator subIter = externalSubs.iterator();
                while (subIter.hasNext()) {
                    if (((SubtitleConfig) subIter.next()).isLoading) {
                        hasLoadingSub = true;
                        break;
                    }
                }
                hasLoadingSubtitles = hasLoadingSub;
            } else {
                hasLoadingSubtitles = false;
            }
        } else {
            hasLoadingSubtitles = false;
        }
        KeyValuePair subtitleLoadingPair = new KeyValuePair("isSubtitleLoading", hasLoadingSubtitles);

        // Reports playWhenReady only when getPlaybackSuppressionReason() is 0 as well.
        boolean playWhenReady = this.player.getPlayWhenReady() && this.player.getPlaybackSuppressionReason() == 0;
        Boolean playWhenReadyVal = playWhenReady;
        KeyValuePair playWhenReadyPair = new KeyValuePair("playWhenReady", playWhenReadyVal);

        Double currentSpeed = (double) this.player.getPlaybackParameters().speed;
        KeyValuePair speedPair = new KeyValuePair("playbackSpeed", currentSpeed);
        Integer widthVal = videoSize.width;
        KeyValuePair widthPair = new KeyValuePair("videoWidth", widthVal);
        Integer heightVal = videoSize.height;
        KeyValuePair heightPair = new KeyValuePair("videoHeight", heightVal);
        PlayerCore repeatPlayer = this.player;
        repeatPlayer.verifyApplicationThread();
        int repeatModeVal = repeatPlayer.repeatMode;

        // Repeat mode 1 is "one", 2 "all", anything else "off".
        String repeatModeString = "off";
        if (repeatModeVal != 1) {
            if (repeatModeVal == 2) {
                repeatModeString = "all";
            }
        } else {
            repeatModeString = "one";
        }
        KeyValuePair repeatModePair = new KeyValuePair("repeatMode", repeatModeString);

        Boolean skipSilenceVar = this.skipSilenceEnabled;
        KeyValuePair skipSilencePair = new KeyValuePair("skipSilenceEnabled", skipSilenceVar);
        Long audioDelayVar = this.audioDelayMs;
        KeyValuePair audioDelayPair = new KeyValuePair("audioDelayMs", audioDelayVar);
        Long subtitleDelayVar = this.subtitleDelayMs;
        KeyValuePair subtitleDelayPair = new KeyValuePair("subtitleDelayMs", subtitleDelayVar);
        Integer volumeBoostVar = this.volumeBoostLevel;
        KeyValuePair volumeBoostPair = new KeyValuePair("volumeBoostLevel", volumeBoostVar);
        String rendererModeString = this.activeSubtitleRenderer.value;
        KeyValuePair rendererModePair = new KeyValuePair("subtitleRendererMode", rendererModeString);
        String requestedRendererModeString = this.requestedSubtitleRenderer.value;
        KeyValuePair requestedRendererModePair = new KeyValuePair("subtitleRendererModeRequested", requestedRendererModeString);

        TimelineWindow window = currentWindow();

        // Stays null unless the window passes all three checks, isDynamic is set, and the converted
        // value is above zero. The receiver must accept a null liveEdgeMs.
        Long liveEdgeVal = null;
        if (window != null && window.isLive() && window.isSeekable) {
            if (window.isDynamic) {
                long liveEdgeDuration = AudioEncodingUtil.usToMs(window.defaultPositionUs);
                liveEdgeVal = liveEdgeDuration;
                if (liveEdgeDuration <= 0L) {
                    liveEdgeVal = null;
                }
            }
        }

        KeyValuePair liveEdgeMs = new KeyValuePair("liveEdgeMs", liveEdgeVal);
        return MapUtils.mapOf(new KeyValuePair[]{
            positionPair,
            durationPair,
            bufferedPair,
            isPlayingPair,
            isBufferingPair,
            subtitleLoadingPair,
            playWhenReadyPair,
            speedPair,
            widthPair,
            heightPair,
            repeatModePair,
            skipSilencePair,
            audioDelayPair,
            subtitleDelayPair,
            volumeBoostPair,
            rendererModePair,
            requestedRendererModePair,
            liveEdgeMs
        });
    }

    /**
     * Lists every non-caption track of the type with its group, index and support flag; this order
     * defines the 1-based positions used by selectTrackOfType, trackCountOfType and getTrackMaps.
     */
    public final ArrayList getSupportedTracks(int trackType) {
        ArrayList list = new ArrayList();
        ArrayList trackArray = getTrackGroups(trackType);
        int listCounter = 0;
        int listSize = trackArray.size();

        while (listCounter < listSize) {
            Object trackListItem = trackArray.get(listCounter++);
            TrackGroupState trackGroupInfo = (TrackGroupState) trackListItem;
            TrackGroupInfo trackGroupInner = trackGroupInfo.group;
            int subListSize = trackGroupInfo.length;

            for (int i = 0; i < subListSize; ++i) {
                TrackFormat format = trackGroupInfo.format(i);
                if (!isClosedCaptionFormat(format)) {
                    list.add(new TrackChoice(trackGroupInner, i, trackGroupInfo.isSupported(i)));
                }
            }
        }
        return list;
    }

    /**
     * Clears the per-source state and stops the player. It then rebuilds the track selector
     * parameters from the current ones with only exceedRendererCapabilities changed to false. The
     * view is made visible again and the new state is sent last, so listeners see the cleared values.
     */
    public final void reset() {
        SecondarySubtitleOverlay overlay = this.secondarySubtitleOverlay;

        overlay.reset();
        cancelLiveSync();

        // The stored source is dropped, so a later reloadFromStart finds nothing to load.
        this.currentSource = null;
        lastPosition = 0L;
        player.stop();
        player.clearItems();
        DefaultTrackSelector selector = trackSelector;

        TrackParameters trackParams = selector.getParameters();

        TrackParametersBuilder paramBuilder = new TrackParametersBuilder(trackParams);
        paramBuilder.exceedRendererCapabilities = false;
        TrackParameters newTrackParams = new TrackParameters(paramBuilder);

        selector.setParameters(newTrackParams);

        resetDisplayMode();
        shutterView.setVisibility(View.VISIBLE);
        sendPlayerState();
    }

    /**
     * Records the style under the keys loadMedia reads, then passes it to the overlay; missing
     * values go through as null.
     */
    public final void setSecondarySubtitleStyle(Map params) {
        Object value;

        if (params != null) {
            value = params.get("fontSize");
        } else {
            value = null;
        }
        if (value instanceof Number) {
            value = (Number) value;
        } else {
            value = null;
        }

        Float fontSize;
        if (value != null) {
            fontSize = ((Number) value).floatValue();
        } else {
            fontSize = null;
        }

        KeyValuePair fontSizePair = new KeyValuePair("secondarySubtitleFontSize", fontSize);
        if (params != null) {
            value = params.get("verticalOffset");
        } else {
            value = null;
        }

        Float verticalOffset;
        if (value instanceof Number) {
            value = (Number) value;
        } else {
            value = null;
        }

        if (value != null) {
            verticalOffset = ((Number) value).floatValue();
        } else {
            verticalOffset = null;
        }

        KeyValuePair offsetPair = new KeyValuePair("secondarySubtitleOffset", verticalOffset);
        if (params != null) {
            value = params.get("textColor");
        } else {
            value = null;
        }

        Integer textColor;
        if (value instanceof Number) {
            value = (Number) value;
        } else {
            value = null;
        }

        if (value != null) {
            textColor = ((Number) value).intValue();
        } else {
            textColor = null;
        }

        KeyValuePair textColorPair = new KeyValuePair("secondarySubtitleTextColor", textColor);
        KeyValuePair[] stylePairs = new KeyValuePair[3];
        stylePairs[0] = fontSizePair;
        stylePairs[1] = offsetPair;
        stylePairs[2] = textColorPair;
        putSourceParams(stylePairs);

        SecondarySubtitleOverlay overlay = this.secondarySubtitleOverlay;

        overlay.updateStyle(fontSize, verticalOffset, textColor);
    }

    /**
     * For primary views only: updates run while playWhenReady is set and the state is 2 or 3 on an
     * unreleased view, and stop otherwise. Non-primary views keep the updates started in the
     * constructor.
     */
    public final void updatePositionTimer() {
        if (!this.isPrimary) {
            return;
        }

        if (!this.released) {
            boolean playWhenReady = this.player.getPlayWhenReady();
            int playbackState = this.player.getPlaybackState();
            // Position updates run only while the player buffers or plays
            if (playWhenReady && (playbackState == 2 || playbackState == 3)) {
                this.startPositionUpdates();
                return;
            }
        }

        PlayerRunnable runnable = this.positionUpdateRunnable;
        if (runnable != null) {
            this.mainHandler.removeCallbacks(runnable);
        }
        this.positionUpdateRunnable = null;
    }

    /** The pending choices wait for tracks: the audio track, the item's initial audio track and the subtitle. */
    public static final void syncTrackState(AudioRenderer view) {
        // Each pending choice is cleared only after its selection succeeds, so a failed one is
        // tried again on the next call.
        if (view.audioTrackIndex != null && view.selectTrackOfType(1, view.audioTrackIndex)) {
            view.audioTrackIndex = null;
        }
        if (view.audioTrackOrdinal != null && view.selectTrackOfType(1, view.audioTrackOrdinal)) {
            view.audioTrackOrdinal = null;
        }
        if (view.pendingSubtitleIndex != null) {
            view.applyPendingSelection();
        }
    }

    // The player settings a new player gets from the view.
    public final void configurePlayer() {
        applyPlaybackSettings();
        applySubtitleRendererMode();
    }

    // The output settings the view copied from ChannelHolder.
    public final void applySettings() {
        setStereoDownmix(downmixToStereo || stereoDownmixLatched);
        applyTrackSelection();
        openAudioEffectSession();
    }

    /**
     * Pushes shuffle, repeat and skip-silence from the fields to the current player, as every
     * newly built player needs.
     */
    public final void applyPlaybackSettings() {
        player.setShuffleEnabled(shuffleEnabled);
        player.setRepeatMode(repeatMode);
        player.setSkipSilenceEnabled(skipSilenceEnabled);
    }

    /** The app's renderer draws the subtitles only when Dart asked for it and they are styled (SSA); else the subtitle view does. */
    public final void applySubtitleRendererMode() {
        boolean custom = requestedSubtitleRenderer == SubtitleRendererMode.CUSTOM && subtitleOverlay != null && hasSsaSubtitles();
        hasCustomRenderer = custom;
        activeSubtitleRenderer = custom ? SubtitleRendererMode.CUSTOM : SubtitleRendererMode.NATIVE;
        // Exactly one of the caption view and the overlay is visible at a time.
        subtitleView.setVisibility(custom ? View.GONE : View.VISIBLE);
        if (subtitleOverlay != null) {
            subtitleOverlay.setVisibility(custom ? View.VISIBLE : View.GONE);
        }
    }

    // After a subtitle choice took effect.
    public final void applyPendingState() {
        applySubtitleRendererMode();
        sendTracksChanged();
    }

    // After a closed-caption track was selected: captions show in the subtitle view.
    public final void onClosedCaptionSelected() {
        activeExternalUrl = null;
        subtitleCodec = null;
        isExternalSubtitle = false;
        isBitmapSubtitle = false;
        // Marking a load keeps text enabled in applyTrackSelection.
        isLoadingSubtitles = true;
        applyTrackSelection();
        useNativeSubtitleRenderer();
    }

    public final void refreshSubtitleTracks() {
        applyTrackSelection();
    }

    /** Rebuilds the subtitle sources at the current position, with the subtitle delay now set. */
    public final void resyncSubtitles() {
        // Cancelling first clears liveEdgeState, so text selections are no longer held back.
        cancelLiveSync();
        reloadAt(player.getCurrentPosition(), player.getPlayWhenReady());
    }

    /**
     * Takes a Boolean or {"enabled": b}; only TRUE enables, anything else disables.
     */
    public final void setSkipSilence(Object value) {
        Object enabled = value instanceof Map ? ((Map) value).get("enabled") : value;
        boolean skip = Boolean.TRUE.equals(enabled);
        if (skipSilenceEnabled == skip) {
            return;
        }
        skipSilenceEnabled = skip;
        player.setSkipSilenceEnabled(skip);
        sendPlayerState();
    }

    /**
     * With replaceSubtitles set the secondary overlay redraws for the target position immediately.
     */
    public final void seekTo(long positionMs, boolean replaceSubtitles) {
        player.seekTo(positionMs);
        if (replaceSubtitles) {
            secondarySubtitleOverlay.scheduleUpdate(positionMs);
        }
    }

    /** The subtitles go back to their own place before a new style: no lift by the secondary line. */
    public final void resetPosition() {
        subtitleView.setTranslationY(0.0f);
    }

    // The overlay of the previous player leaves the container and its renderer.
    public final void detachSubtitleOverlay() {
        SubtitleOverlayView overlay = subtitleOverlay;
        if (overlay != null) {
            containerView.removeView(overlay);
            overlay.detach();
            subtitleOverlay = null;
        }
    }

    /** The subtitle MIME type a URL's extension names, or null. */
    public final String mimeTypeFromUrl(String url) {
        if (url == null) {
            return null;
        }
        String path = Uri.parse(url).getPath();
        if (path == null || path.lastIndexOf('.') < 0) {
            return null;
        }
        return subtitleMimeType(path.substring(path.lastIndexOf('.') + 1));
    }

    // The old source's cues and timed work go before a new source is set.
    public final void prepareForNewSource() {
        subtitleView.setCues(EmptyList.INSTANCE);
        cancelRetries();
    }

    /**
     * The offset tree in use means custom subtitles are active.
     */
    public final void onSourceLoaded() {
        customSubtitlesActive = offsetMediaSource != null;
        updatePositionTimer();
        sendPlayerState();
    }

    public final void resetPlaybackClock() {
        // Zero means no event and no position update recorded, which hasRecentEvent reads as
        // nothing recent.
        lastEventTime = 0L;
        lastPositionUpdateMs = 0L;
    }

    // A released player no longer stands for the shared session.
    public final void removeSessionLinks() {
        synchronized (PlayerHelper.lock) {
            if (PlayerHelper.player != null && PlayerHelper.player.released) {
                PlayerHelper.player = null;
            }
        }
    }

    // Each item starts with every automatic recovery available again.
    public final void clearRetryState() {
        retryCount = 0;
        attemptCount = 0;
        nativeRetryCount = 0;
        offloadRetried = false;
        tunnelingRetried = false;
        iecRetried = false;
        stereoDownmixRetried = false;
        containerUnsupported = false;
    }

    public final void cancelRetries() {
        cancelAutoResume();
        if (seekResyncTask != null) {
            mainHandler.removeCallbacks(seekResyncTask);
            seekResyncTask = null;
        }
    }

    public final void cancelAutoResume() {
        if (autoResumeTask != null) {
            mainHandler.removeCallbacks(autoResumeTask);
            autoResumeTask = null;
        }
    }

    // The effect session and the loudness effect follow the player's audio session.
    public final void refreshAudioCapabilities() {
        audioSessionId = player.getAudioSessionId();
        gainController.audioSessionId = audioSessionId;
    }

    // Asks the window for the display mode chosen for the content ("main" view only).
    public final void requestDisplayModeSwitch() {
        Activity activity = channelName.equals("main") ? findActivity() : null;
        Integer modeId = requestedDisplayModeId;
        if (activity == null || activity.getWindow() == null || modeId == null) {
            return;
        }
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        if (attributes.preferredDisplayModeId != modeId) {
            attributes.preferredDisplayModeId = modeId;
            activity.getWindow().setAttributes(attributes);
        }
    }

    // The held start goes ahead at its deadline even if the display never reports the mode.
    public final void scheduleDisplayModeTimeout() {
        EventChannelSink deadline = heldStartDeadline;
        if (deadline != null) {
            // Example: a 2000 ms deadline started 500 ms ago posts after 1500 ms; a passed
            // deadline posts at once.
            long left = deadline.startTimeMs + deadline.timeoutMs - SystemClock.elapsedRealtime();
            mainHandler.postDelayed(heldStartTask, Math.max(0L, left));
        }
    }

    public final void stopProgressTimer() {
        if (positionUpdateRunnable != null) {
            mainHandler.removeCallbacks(positionUpdateRunnable);
            positionUpdateRunnable = null;
        }
    }

    public final void stopLiveEdgeTimer() {
        if (deferredRunnable != null) {
            mainHandler.removeCallbacks(deferredRunnable);
            deferredRunnable = null;
        }
    }

    public final void stopBufferingTimer() {
        cancelWedgeWatchdog();
    }

    public final boolean isLive() {
        return isLive;
    }

    // While a sync session owns the text track, a pending subtitle waits.
    public final boolean isSubtitleLocked() {
        return liveEdgeState != null;
    }

    // A decoder the system took back (4006) is worth another try while the view still plays.
    public final boolean canRecoverDecoder() {
        return !released && !disposed;
    }

    /** The selectable video tracks; index 0 is automatic quality. */
    public final ArrayList videoQualities() {
        return getSupportedTracks(2);
    }

    public final boolean isAutoQualityIndex(int index) {
        return index == 0;
    }

    // Automatic quality: the selector picks the video track again.
    public final void applyAutoQuality() {
        TrackParametersBuilder builder = new TrackParametersBuilder(trackSelector.getParameters());
        builder.clearOverridesOfType(2);
        builder.setTrackTypeDisabled(2, false);
        trackSelector.setParameters(new TrackParameters(builder));
    }

    /** Whether the 1-based track of the type, counted as getSupportedTracks counts, is selected. */
    public final boolean isTrackSelected(int trackType, int index) {
        int position = 0;
        for (Object item : getTrackGroups(trackType)) {
            TrackGroupState group = (TrackGroupState) item;
            for (int i = 0; i < group.length; i++) {
                if (!isClosedCaptionFormat(group.format(i)) && ++position == index) {
                    return group.selected[i];
                }
            }
        }
        return false;
    }

    /** The track lists changed: a side-loaded subtitle whose track is there has loaded, and Dart hears of the tracks. */
    public final void refreshTrackOptions() {
        for (Object element : player.getCurrentTracks().groups) {
            TrackGroupState group = (TrackGroupState) element;
            for (int i = 0; group.group.type == 3 && i < group.length; i++) {
                String id = group.format(i).id;
                for (Object config : externalSubtitles) {
                    SubtitleConfig subtitle = (SubtitleConfig) config;
                    // A track whose id equals a subtitle's id, or ends with ':' plus that id,
                    // marks the subtitle as loaded.
                    if (id != null && (id.equals(subtitle.id) || id.endsWith(":" + subtitle.id))) {
                        subtitle.isLoading = false;
                    }
                }
            }
        }
        sendTracksChanged();
    }

    /**
     * After a player change: the state goes to Dart, the position tick follows playback, and a stall while
     * playing is watched (after 10 s buffering the watchdog checks for a wedge).
     */
    public final void refreshUi() {
        sendPlayerState();
        updatePositionTimer();
        if (player.getPlaybackState() == 2 && player.getPlayWhenReady()) {
            // The watchdog is posted once per stall; leaving state 2 or pausing cancels it.
            if (wedgeWatchdog == null) {
                wedgeWatchdog = new PlayerActionTask(this, 4);
                mainHandler.postDelayed(wedgeWatchdog, 10000L);
            }
        } else {
            cancelWedgeWatchdog();
        }
    }

    // The "main" view keeps the screen on while it plays or is about to.
    public final void updateKeepScreenOn() {
        int state = player.getPlaybackState();
        containerView.setKeepScreenOn(channelName.equals("main") && player.getPlayWhenReady() && (state == 2 || state == 3));
    }

    // A repeat mode saved aside (savedRepeatMode) goes back to the player.
    public final void restoreRepeatMode() {
        int saved = savedRepeatMode;
        // The saved mode is cleared before use, so restoring twice sets 0 the second time.
        savedRepeatMode = 0;
        player.setRepeatMode(saved);
    }

    public final void updateRepeatModeUi() {
        sendPlayerState();
    }

    /** Replaces the player by a new one built with the view's current settings; the caller loads the item again. */
    public final void rebuildPlayer() {
        // The old player loses both listeners before it stops, so its shutdown raises no events
        // here.
        player.removeListener(playerListener);
        player.analyticsCollector.listeners.remove(analyticsListener);
        player.stop();
        PlayerHelper.INSTANCE.detachPlayer(player);
        player.release();
        // buildPlayer makes a new IEC helper: one turned off after an output failure stays off.
        boolean iecDisabled = iecPassthrough != null && iecPassthrough.disabled;
        player = buildPlayer();
        if (iecPassthrough != null) iecPassthrough.disabled = iecDisabled;
        // Headers, player settings and track selection are reapplied to the new player and its new
        // factories.
        httpDataSourceFactory.setRequestHeaders(requestHeaders);
        configurePlayer();
        applyTrackSelection();
    }
}
