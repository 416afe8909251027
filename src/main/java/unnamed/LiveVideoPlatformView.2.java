package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Display;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A Flutter platform view that owns one player. Its view is the container holding the video
 * surface and the subtitle views.
 */
public final class LiveVideoPlatformView implements PlatformView, MethodChannel.MethodCallHandler {
    public boolean playWhenReadyAtModeSwitch;
    public String subtitleCodec;
    public boolean isExternalSubtitle;
    public RefreshSchedule refreshSchedule;
    public boolean isBitmapSubtitle;
    public String subtitleTrackLabel;
    public Subscription subscription;
    public boolean subtitleSelectionPending;
    public boolean isPaused;
    public Integer subtitleTrackIndex;
    public int playbackState;
    public PlayerEventBridge eventBridge;
    public int videoWidth;
    public int videoHeight;
    public String mimeType;
    public boolean offsetSourceEnabled;
    public boolean offsetSourceForced;
    public int audioSessionId;
    public int openedAudioEffectSessionId;
    public Integer originalDisplayModeId;
    public Integer requestedDisplayModeId;
    public Float contentFrameRate;
    public Float displayRefreshRate;
    public int targetWidth;
    public int targetHeight;
    public boolean surfaceCreated;
    public boolean firstFrameRendered;
    public boolean isBuffering;
    public boolean isPlaying;
    public long lastPositionMs;
    public boolean isSeeking;
    public boolean isLooping;
    public boolean isMuted;
    public boolean isLive;
    public BootDataSourceFactory bootDataSourceFactory;
    public long timeOffsetMs;
    public BootMediaSourceFactory bootMediaSourceFactory;
    public AssParserFactory assParserFactory;
    public TimeOffsetMediaSource offsetMediaSource;
    public OffsetSubtitleOverlay subtitleOverlay;
    public String sourceUrl;
    public long modeSwitchElapsedMs;
    public final Context context2;
    public final int viewId;
    public final String instanceTag;
    public final boolean isOverlay;
    public final Handler mainHandler;
    public final boolean useSurfaceView;
    public View playerView2;
    public final PlayerActionTask context;
    public final View overlayView;
    public final PlayerSubtitleView subtitleView;
    public final LayoutContainer containerView;
    public final AudioMixMatrices audioMixMatrices;
    public boolean audioEffectsEnabled;
    public String frameRateMode;
    public Set selectedTrackIds;
    public boolean autoPlay;
    public final PlaybackNotifier playbackNotifier;
    public final ConnectivityWatcher connectivityWatcher;
    public SubtitleRendererMode requestedSubtitleMode;
    public SubtitleRendererMode activeSubtitleMode;
    public String mediaType;
    public List subtitleSources;
    public boolean applyEmbeddedStyles;
    public boolean applyEmbeddedFontSizes;
    public final ArrayList externalSubtitles;
    public PlayerCore player;
    public final SubtitlePresenter secondarySubtitleOverlay;

    public final void applyFrameRate(float frameRate) {
        // Only the instance tagged "main" changes the frame rate or display mode; other instances
        // do nothing.
        if (this.instanceTag.equals("main")) {
            // Snap to the nearest standard frame rate when it is close enough
            float[] standardRates = FrameRates.STANDARD;
            float snapped = frameRate;
            float bestDistance = Float.MAX_VALUE;
            // Reads exactly the first 8 entries of the standard rate table.
            for (int i = 0; i < 8; i++) {
                float rate = standardRates[i];
                float distance = Math.abs(rate - frameRate);
                if (distance < bestDistance) {
                    snapped = rate;
                    bestDistance = distance;
                }
            }
            // Snaps only when a table entry lies within 0.08 fps. Otherwise the measured rate is
            // used unchanged. With an entry of 24.0, an input of 23.95 snaps to 24.0, but 23.90
            // does not.
            if (!(bestDistance <= 0.08F)) {
                snapped = frameRate;
            }
            contentFrameRate = snapped;
            String mode = frameRateMode;
            // Any mode other than the two scale modes clears the surface hint, restores the
            // display mode and reports without a selected mode.
            if (!IntrinsicsHelper.areEqual(mode, "scaleondevice") && !IntrinsicsHelper.areEqual(mode, "scaleontv")) {
                clearSurfaceFrameRate();
                restoreDisplayMode();
                reportFrameRate(this, snapped, null, null, false, null, null, null, 112);
                return;
            }
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 30) {
                View view = this.playerView2;
                SurfaceView surfaceView = view instanceof SurfaceView ? (SurfaceView) view : null;
                if (surfaceView != null) {
                    Surface surface = surfaceView.getHolder().getSurface();
                    if (surface != null && surface.isValid()) {
                        try {
                            // API 30 added Surface.setFrameRate, and API 31 added the
                            // change-strategy overload. The value 1 is the fixed-source
                            // compatibility and the always-change strategy. Any failure is
                            // ignored, and the display-mode path below still runs.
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
            // Records the window's preferred mode only once, so later calls never overwrite it
            // with a mode requested here.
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
                boolean onTv = IntrinsicsHelper.areEqual(frameRateMode, "scaleontv");
                // A target size of 0 or less falls back to the decoded video size.
                int minWidth = this.targetWidth;
                if (minWidth <= 0) {
                    minWidth = videoWidth;
                }
                int minHeight = this.targetHeight;
                if (minHeight <= 0) {
                    minHeight = videoHeight;
                }
                boolean preferClosestWidth = onTv && minWidth > 0;

                // Keep modes whose refresh rate is a whole multiple of the content frame rate
                ArrayList candidates = new ArrayList<>();
                int size = modes.size();
                for (int i = 0; i < size; i++) {
                    DisplayModeInfo info = (DisplayModeInfo) modes.get(i);
                    int width = info.width;
                    int height = info.height;
                    // A mode qualifies if it has the current physical resolution. In "scaleontv"
                    // mode it also qualifies if it is at least 1280x720 and at least the target
                    // size.
                    if (width == currentWidth && height == currentHeight
                            || onTv && width >= 1280 && height >= 720 && width >= minWidth && height >= minHeight) {
                        float rate = info.refreshRate;
                        // Rejects NaN, infinite and non-positive rates before dividing, so the
                        // ratio is always finite.
                        if (Math.abs(rate) <= Float.MAX_VALUE && !(rate <= 0.0F) && !(snapped <= 0.0F)) {
                            float ratio = rate / snapped;
                            float multiple = FloatMath.round(ratio);
                            // Keeps only display rates that are a whole multiple of the content
                            // rate, within 0.02. For 24 fps content, a 48 Hz mode gives a ratio of
                            // 2.0 and is kept, while 50 Hz gives 2.083 and is dropped. Requiring a
                            // multiple of at least 1 rejects displays slower than the content.
                            if (multiple >= 1.0F && Math.abs(ratio - multiple) <= 0.02F) {
                                candidates.add(info);
                            }
                        }
                    }
                }

                // Prefer the closest refresh rate, then the closest width, then the higher rate
                Iterator iterator = candidates.iterator();
                DisplayModeInfo best = null;
                if (iterator.hasNext()) {
                    best = (DisplayModeInfo) iterator.next();
                    while (iterator.hasNext()) {
                        DisplayModeInfo next = (DisplayModeInfo) iterator.next();
                        // A positive compare means next beats best. The order is the smaller
                        // distance to the content rate, then the width closer to the target (only
                        // when preferClosestWidth), then the higher refresh rate. On a full tie
                        // the earlier mode stays.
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
            if (selectedMode == null) {
                // When nothing matches, all supported modes are reported as "WxH@rate". Locale.US
                // keeps the decimal separator a dot.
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
            // The window attributes are written only when the window's preferred mode differs and
            // that mode was not already requested. The time and playWhenReady are captured at the
            // moment of the switch request.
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
            // Updated even when no switch was needed, so the next call with the same mode does
            // nothing.
            requestedDisplayModeId = modeId;
            reportFrameRate(this, snapped, selectedMode.getRefreshRate(), modeId, true,
                    selectedMode.getPhysicalWidth(), selectedMode.getPhysicalHeight(), null, 64);
        }
    }

    public final void scheduleRefresh() {
        RefreshSchedule schedule = refreshSchedule;
        if (schedule == null) {
            return;
        }
        Handler handler = this.mainHandler;
        PlayerActionTask task = context;
        // Removes the pending task first, so at most one refresh is queued. The delay is the
        // interval capped at the time left before the deadline, never below 0. With a 1000 ms
        // interval and a deadline 300 ms away it waits 300 ms; past the deadline it runs at once.
        handler.removeCallbacks(task);
        long remaining = schedule.deadlineMs - SystemClock.elapsedRealtime();
        handler.postDelayed(task, Math.min(schedule.intervalMs, remaining < 0L ? 0L : remaining));
    }

    public final void openAudioEffectSession() {
        Context ctx = context2;
        if (audioEffectsEnabled) {
            int sessionId = audioSessionId;
            // Needs a positive session id that is not already open. Any earlier session is closed
            // before the new one is announced.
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
                // The session is recorded as open only if the broadcast did not throw, so a failed
                // send is tried again on the next call.
                if (!(result instanceof ErrorResult)) {
                    openedAudioEffectSessionId = sessionId;
                }
            }
        }
    }

    @Override
    public final void dispose() {
        // The subscription is cancelled first, and isPaused is set before any resources are
        // released.
        Subscription moved = subscription;
        if (moved != null) {
            moved.cancel();
        }
        isPaused = true;
        int id = this.viewId;
        if (id >= 0) {
            HashMap instances = ChannelHolder.instances;
            // The registry entry is removed only if it still maps to this instance, so a newer
            // view with the same id stays registered.
            if (instances.get(id) == this) {
                instances.remove(Integer.valueOf(id));
            }
        }
        release();
        secondarySubtitleOverlay.release();
        // Audio mode releases the player and returns early. It skips release2, view removal and
        // ChannelHolder.unregister.
        if (IntrinsicsHelper.areEqual(mediaType, "audio")) {
            player.release();
            return;
        }
        release2();
        containerView.removeAllViews();
        ChannelHolder.unregister(this);
    }

    public final void addExternalSubtitle(Map arguments) {
        SubtitleSource source = ArgumentReader.readSubtitleSource(arguments);
        if (source != null) {
            Uri uri = parseUri(source.url);
            ArrayList list = externalSubtitles;
            // Skip subtitles that are already attached
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (IntrinsicsHelper.areEqual(((SubtitleConfig) list.get(i)).uri, uri)) {
                    return;
                }
            }
            // The player is reloaded at the current position with the same playWhenReady. Subtitle
            // configs are only read when a source is loaded.
            appendSubtitleConfig(source);
            refreshSubtitleTracks();
            boolean playWhenReady = player.getPlayWhenReady();
            loadSource(player.getCurrentPosition(), playWhenReady);
        }
    }

    public final void appendSubtitleConfig(SubtitleSource source) {
        SubtitleConfigBuilder builder = new SubtitleConfigBuilder(parseUri(source.url));
        builder.selectionFlags = 1;
        ArrayList list = externalSubtitles;
        // The id is the list index plus 10000, so the first subtitle gets "10000" and the third
        // "10002". Ids stay unique because the list only grows here.
        builder.id = String.valueOf(list.size() + 10000);
        String mime = subtitleMimeType(source.format);
        // An unknown format leaves the builder's mime type unset.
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

    public final void loadSource(long positionMs, boolean playWhenReady) {
        EmptyItems empty = EmptyItems.INSTANCE;
        ArrayList subtitles = externalSubtitles;
        String url = this.sourceUrl;
        // A null URL does nothing, and prepareForNewSource is not called.
        if (url == null) {
            return;
        }
        prepareForNewSource();
        ClippingBuilder clipping = new ClippingBuilder();
        DrmBuilder drm = new DrmBuilder();
        List streamKeys = Collections.EMPTY_LIST;
        LiveConfigBuilder live = new LiveConfigBuilder();
        RequestInfo requestInfo = RequestInfo.EMPTY;
        Uri uri = parseUri(url);
        // Subtitles are copied into the item here, so any subtitle added later needs another
        // loadSource.
        ImmutableItems subtitleConfigs = ImmutableItems.copyOf(ListHelper.toList(subtitles));
        ItemMetadata metadata = buildMetadata();
        String mime = resolveMimeType(url, mimeType, mediaType);
        // A license URI is only allowed together with a DRM scheme.
        Checks.checkState(drm.licenseUri == null || drm.scheme != null);
        DrmConfig drmConfig = drm.scheme != null ? new DrmConfig(drm) : null;
        // -9223372036854775807L marks an unset image duration
        LocalConfig local = new LocalConfig(uri, mime, drmConfig, null, streamKeys, null, subtitleConfigs,
                -9223372036854775807L);
        ClippingConfig clippingConfig = new ClippingConfig(clipping);
        LiveConfig liveConfig = new LiveConfig(live);
        PlaybackItem item = new PlaybackItem("", clippingConfig, local, liveConfig, metadata, requestInfo);
        // Ordinal 0 loads the plain item, and ordinal 1 uses the time-shifted sources. Any other
        // value returns before prepare, so the player is left unprepared.
        int ordinal = SourceStrategy.select(offsetSourceEnabled, offsetSourceForced, mediaType, subtitles.size(),
                timeOffsetMs, offsetMediaSource != null).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                Branching.noMatch();
                return;
            }
            // Build the main source and the subtitle sources separately, all shifted by the time offset
            PlayerCore player = this.player;
            PlaybackItemBuilder builder = item.buildUpon();
            // Subtitles are removed from the main item because each one is added below as its own
            // shifted source.
            builder.subtitleConfigs = ImmutableItems.copyOf(empty);
            PlaybackItem itemWithoutSubtitles = builder.build();
            MediaSourceBase mainSource = bootMediaSourceFactory.createMediaSource(itemWithoutSubtitles);
            // Converts milliseconds to microseconds, so 1500 ms becomes 1500000 us.
            long offsetUs = timeOffsetMs * 1000L;
            TimeOffsetMediaSource offsetSource = new TimeOffsetMediaSource(mainSource, offsetUs);
            ArrayList subtitleSourceList = new ArrayList<>(IterableHelper.sizeOrDefault(subtitles, 10));
            int size = subtitles.size();
            for (int i = 0; i < size; i++) {
                SubtitleConfig subtitle = (SubtitleConfig) subtitles.get(i);
                BootDataSourceFactory dataSourceFactory = this.bootDataSourceFactory;
                AssParserFactory parserFactory = this.assParserFactory;
                FormatBuilder formatBuilder = new FormatBuilder();
                formatBuilder.sampleMimeType = MimeTypeHelper.normalize(subtitle.mimeType);
                formatBuilder.language = subtitle.language;
                formatBuilder.selectionFlags = subtitle.selectionFlags;
                formatBuilder.roleFlags = subtitle.roleFlags;
                formatBuilder.label = subtitle.label;
                formatBuilder.id = subtitle.id;
                TrackFormat format = new TrackFormat(formatBuilder);
                boolean parsable = ((SubtitleParsers) parserFactory.parserFactory).supportsFormat(format);
                SubtitleExtractorSpec spec = new SubtitleExtractorSpec(parsable, parserFactory, format);
                if (parsable) {
                    // Parsed subtitles are delivered as cues
                    FormatBuilder cuesBuilder = format.buildUpon();
                    cuesBuilder.sampleMimeType = MimeTypeHelper.normalize("application/x-media3-cues");
                    cuesBuilder.codecs = format.sampleMimeType;
                    cuesBuilder.cueReplacementBehavior =
                            ((SubtitleParsers) parserFactory.parserFactory).getCueReplacementBehavior(format);
                    format = new TrackFormat(cuesBuilder);
                }
                SubtitleExtractorFactory extractorFactory = new SubtitleExtractorFactory(9, spec);
                Object lock = new Object();
                RetryPolicy retryPolicy = new RetryPolicy(7);
                PlaybackItem subtitleItem = PlaybackItem.fromUri(subtitle.uri);
                DrmConfig subtitleDrm = subtitleItem.localConfig.drmConfig;
                DrmManager drmManager;
                if (subtitleDrm == null) {
                    // Subtitles without DRM configuration get the unsupported DRM manager.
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
            offsetMediaSource = offsetSource;
            subtitleSources = subtitleSourceList;
            OffsetSubtitleOverlay overlay = this.subtitleOverlay;
            if (overlay != null) {
                overlay.setTimeOffsetUs(offsetUs);
            }
            PlayableSource playable;
            // With no subtitles the shifted main source is played directly, without merging.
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
            // The plain path clears offset state, which makes useNativeSubtitleRenderer apply an
            // overlay offset of 0.
            subtitleSources = empty;
            offsetMediaSource = null;
            this.player.setMediaItem(item, positionMs);
        }
        this.player.prepare();
        PlayerCore current = this.player;
        if (playWhenReady) {
            current.setPlayWhenReady(true);
            this.player.setPlayWhenReady(true);
        } else {
            current.setPlayWhenReady(false);
        }
        onSourceLoaded();
    }

    @Override
    public final View getView() {
        return containerView;
    }

    public final void resetSubtitleState() {
        subtitleTrackIndex = null;
        subtitleCodec = null;
        isExternalSubtitle = false;
        isBitmapSubtitle = false;
        subtitleTrackLabel = null;
        // Clears the chosen track and returns rendering to the native subtitle view.
        subtitleSelectionPending = true;
        refreshSubtitleTracks();
        useNativeSubtitleRenderer();
    }

    public final void recreateVideoView() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        this.playerView2.setVisibility(View.GONE);
        View oldView = this.playerView2;
        if (oldView instanceof SurfaceView) {
            ((SurfaceView) oldView).getHolder().setFormat(PixelFormat.TRANSPARENT);
        }
        ViewGroup group = containerView;
        group.removeView(this.playerView2);
        Context ctx = this.context2;
        View view;
        if (this.useSurfaceView) {
            SurfaceView surfaceView = new SurfaceView(ctx);
            view = surfaceView;
            // A media-overlay surface sits above other surface views in the window but still
            // behind the window itself.
            surfaceView.setZOrderMediaOverlay(true);
        } else {
            view = new TextureView(ctx);
        }
        this.playerView2 = view;
        // Index 0 puts the video under every other child of the container.
        group.addView(view, 0, params);
    }

    public final void useNativeSubtitleRenderer() {
        SubtitleRendererMode previousMode = this.activeSubtitleMode;
        SubtitleRendererMode nativeMode = SubtitleRendererMode.NATIVE;
        this.activeSubtitleMode = nativeMode;
        PlayerSubtitleView view = subtitleView;
        view.setVisibility(View.VISIBLE);
        view.setApplyEmbeddedStyles(this.applyEmbeddedStyles);
        view.setApplyEmbeddedFontSizes(applyEmbeddedFontSizes);
        OffsetSubtitleOverlay overlay = this.subtitleOverlay;
        if (overlay != null) {
            // The overlay is shifted only while the time-offset source is active.
            overlay.setTimeOffsetUs(offsetMediaSource == null ? 0L : timeOffsetMs * 1000L);
        }
        SubtitleRendererMode activeMode = this.activeSubtitleMode;
        // activeMode is always NATIVE here, so the event is sent only when the previous mode was
        // not native. For the same reason usesFallback is always false.
        if (previousMode != activeMode || nativeMode != previousMode) {
            KeyValue[] pairs = new KeyValue[8];
            pairs[0] = new KeyValue("event", "subtitleRendererModeChanged");
            pairs[1] = new KeyValue("requestedMode", requestedSubtitleMode.value);
            pairs[2] = new KeyValue("desiredMode", "native");
            pairs[3] = new KeyValue("activeMode", activeMode.value);
            pairs[4] = new KeyValue("usesFallback", Boolean.valueOf(nativeMode != activeMode));
            pairs[5] = new KeyValue("codec", subtitleCodec);
            pairs[6] = new KeyValue("isExternalSubtitle", Boolean.valueOf(isExternalSubtitle));
            pairs[7] = new KeyValue("isBitmapSubtitle", Boolean.valueOf(isBitmapSubtitle));
            ChannelHolder.sendEvent(MapHelper.mapOf(pairs));
        }
        applySubtitleRenderer();
    }
}
