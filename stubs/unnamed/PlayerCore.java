package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for media3's ExoPlayer (ExoPlayerImpl). The core that loads, decodes and renders media is not rebuilt:
 * this keeps the playlist, the play/pause and playback state, a position clock, the tracks it is given and the
 * selection its track selector makes, and calls its listeners as the player would. States: 1 idle, 2 buffering,
 * 3 ready, 4 ended.
 */
public final class PlayerCore {
    public final Context context;
    public final Looper applicationLooper;
    public final Handler handler;
    public final DefaultTrackSelector trackSelector;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final AnalyticsDispatcher analyticsCollector = new AnalyticsDispatcher();
    public final RendererSlot[] renderers;
    public final Object frameMetadataListener = new Object();
    public final ComponentListener componentListener;
    public final List outputs = new ArrayList();
    public SphericalSurfaceView sphericalSurfaceView;
    public SurfaceHolder surfaceHolder;
    public boolean surfaceHolderSurfaceIsVideoOutput;
    public TextureView textureView;
    public Surface ownedSurface;
    public int repeatMode;
    public float volume = 1.0f;
    public PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    public VideoDimensions videoSize = VideoDimensions.UNKNOWN;
    public boolean skipSilenceEnabled;
    public final List mediaItems = new ArrayList();
    public int playbackState = 1;
    public boolean playWhenReady;
    public boolean released;
    // The tracks it is given: the main media's groups and whether each track can be played.
    public final List<TrackGroupInfo> givenGroups = new ArrayList<>();
    public final List<boolean[]> givenSupport = new ArrayList<>();
    public TrackSnapshot tracks = TrackSnapshot.EMPTY;
    // The window the current item plays in; live and duration are given like the tracks.
    public boolean live;
    public long durationMs = -9223372036854775807L;
    // How far the media is loaded, when given (else loading keeps up with the duration).
    public long loadedPositionMs = -9223372036854775807L;
    private long positionMs;
    private long clockStartRealtime;
    // The audio session the player plays into, generated when it is built, as the player does.
    private final int audioSessionId;

    public PlayerCore(PlayerBuilder builder) {
        this.context = builder.context;
        Looper looper = Looper.myLooper();
        this.applicationLooper = looper != null ? looper : Looper.getMainLooper();
        this.handler = new Handler(applicationLooper);
        this.trackSelector = (DefaultTrackSelector) builder.trackSelectorSupplier.get();
        this.componentListener = new ComponentListener(this);
        this.audioSessionId = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).generateAudioSessionId();
        PlayerRenderersFactory factory = builder.renderersFactorySupplier.renderersFactory;
        boolean ffmpeg = factory.extensionRendererMode == 2 && androidx.media3.decoder.ffmpeg.FfmpegLibrary.LOADER.isAvailable();
        this.renderers = new RendererSlot[]{new RendererSlot(2, "MediaCodecVideoRenderer"),
                new RendererSlot(1, ffmpeg ? "FfmpegAudioRenderer" : "MediaCodecAudioRenderer"), new RendererSlot(3, "TextRenderer")};
        // Selection runs again on a later turn of the looper, as on the playback thread.
        trackSelector.invalidationListener = () -> handler.post(this::selectTracks);
    }

    public final int getAudioSessionId() {
        return audioSessionId;
    }

    /** The player always gives its playlist's timeline (17, COMMAND_GET_TIMELINE); it offers no other command. */
    public final boolean isCommandAvailable(int command) {
        return command == 17;
    }

    public final Looper getApplicationLooper() {
        return applicationLooper;
    }

    /** No separate playback thread here: the playback work is posted on the application looper. */
    public final Looper getPlaybackLooper() {
        return applicationLooper;
    }

    public final void verifyApplicationThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public final void addPlayerListener(PlayerEventListener listener) {
        listeners.add(listener);
    }

    public final void removeListener(Object listener) {
        listeners.remove(listener);
    }

    public final void attachOutput(Object output) {
        outputs.add(output);
    }

    public final QueuedPlayerMessage createMessage(Object target) {
        return new QueuedPlayerMessage(target);
    }

    public final void removeSurfaceCallbacks() {
        if (sphericalSurfaceView != null) {
            sphericalSurfaceView.videoSurfaceListeners.remove(componentListener);
            sphericalSurfaceView = null;
        }
        if (textureView != null) {
            if (textureView.getSurfaceTextureListener() == componentListener) textureView.setSurfaceTextureListener(null);
            textureView = null;
        }
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(componentListener);
            surfaceHolder = null;
        }
    }

    /** Nothing is rendered, so the video surface and its size are not kept. */
    public final void setVideoOutputInternal(Surface surface) {
    }

    public final void setVideoSurfaceHolder(SurfaceHolder holder) {
        removeSurfaceCallbacks();
        surfaceHolder = holder;
        holder.addCallback(componentListener);
    }

    public final void maybeNotifySurfaceSizeChanged(int width, int height) {
    }

    /** Gives the main media's track groups, as the loaded media would, with whether each track is supported. */
    public final void giveTracks(List<TrackGroupInfo> groups, List<boolean[]> support) {
        givenGroups.clear();
        givenGroups.addAll(groups);
        givenSupport.clear();
        givenSupport.addAll(support);
        if (playbackState == 3) selectTracks();
    }

    public final void setMediaItem(PlaybackItem item, long startPositionMs) {
        setMediaSourcesInternal(Collections.singletonList(item), 0, startPositionMs, false);
    }

    public final void setMediaSourcesInternal(List sources, int startIndex, long startPositionMs, boolean resetPosition) {
        mediaItems.clear();
        mediaItems.addAll(sources);
        positionMs = resetPosition ? 0L : Math.max(0L, startPositionMs);
        clockStartRealtime = SystemClock.elapsedRealtime();
        tracks = TrackSnapshot.EMPTY;
        dispatchTimeline();
    }

    public final void removeMediaItem(int index) {
        mediaItems.remove(index);
        dispatchTimeline();
    }

    public final void prepare() {
        if (mediaItems.isEmpty()) {
            setState(4);
            return;
        }
        setState(2);
        // Loading finishes on a later turn of the looper, as it would on the playback thread.
        handler.post(() -> {
            if (playbackState == 2 && !released) {
                selectTracks();
                setState(3);
            }
        });
    }

    public final void stop() {
        positionMs = getCurrentPosition();
        setState(1);
    }

    public final void prepareRelease() {
        positionMs = getCurrentPosition();
        clockStartRealtime = SystemClock.elapsedRealtime();
    }

    public final void clearItems() {
        mediaItems.clear();
        tracks = TrackSnapshot.EMPTY;
        positionMs = 0L;
        dispatchTimeline();
        if (playbackState != 1) setState(4);
    }

    public final void release() {
        released = true;
        positionMs = getCurrentPosition();
        playbackState = 1;
        listeners.clear();
        analyticsCollector.listeners.clear();
        trackSelector.invalidationListener = null;
    }

    public final void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        boolean wasPlaying = isPlaying();
        positionMs = getCurrentPosition();
        clockStartRealtime = SystemClock.elapsedRealtime();
        this.playWhenReady = playWhenReady;
        for (Object l : listeners) {
            if (l instanceof PlayerEventListener) ((PlayerEventListener) l).onPlayWhenReadyChanged(1, playWhenReady);
        }
        dispatchIsPlaying(wasPlaying);
    }

    public final boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public final int getPlaybackState() {
        return playbackState;
    }

    public final int getPlaybackSuppressionReason() {
        return 0;
    }

    public final boolean isPlaying() {
        return playWhenReady && playbackState == 3;
    }

    public final boolean isLoading() {
        return playbackState == 2;
    }

    /** The clock runs at the playback speed while playing and stops at the end of a known duration. */
    public final long getCurrentPosition() {
        long position = positionMs;
        if (isPlaying()) {
            position += (long) ((SystemClock.elapsedRealtime() - clockStartRealtime) * playbackParameters.speed);
        }
        if (durationMs != -9223372036854775807L && position > durationMs) position = durationMs;
        return position;
    }

    public final long getBufferedPosition() {
        if (loadedPositionMs != -9223372036854775807L) return loadedPositionMs;
        return playbackState == 3 || playbackState == 2 ? (durationMs != -9223372036854775807L ? durationMs : getCurrentPosition()) : getCurrentPosition();
    }

    public final long getDuration() {
        return durationMs;
    }

    /** How far behind the live edge playback is, or TIME_UNSET when the item is not live. */
    public final long getLiveOffset() {
        return live && durationMs != -9223372036854775807L ? durationMs - getCurrentPosition() : -9223372036854775807L;
    }

    public final void seekTo(long positionMs) {
        PositionSnapshot old = new PositionSnapshot(0, getCurrentPosition());
        this.positionMs = Math.max(0L, positionMs);
        clockStartRealtime = SystemClock.elapsedRealtime();
        PositionSnapshot now = new PositionSnapshot(0, this.positionMs);
        for (Object l : listeners) {
            if (l instanceof PlayerEventListener) ((PlayerEventListener) l).onPositionDiscontinuity(1, old, now);
        }
    }

    /** Live items start at their edge (the end of the known duration), others at 0. */
    public final void seekToDefaultPosition() {
        seekTo(live && durationMs != -9223372036854775807L ? durationMs : 0L);
    }

    public final void setRepeatMode(int repeatMode) {
        if (this.repeatMode == repeatMode) return;
        this.repeatMode = repeatMode;
        for (Object l : listeners) {
            if (l instanceof PlayerEventListener) ((PlayerEventListener) l).onRepeatModeChanged(repeatMode);
        }
    }

    /** The stand-in keeps no play order, so the shuffle mode is not kept. */
    public final void setShuffleEnabled(boolean enabled) {
    }

    public final void setVolume(float volume) {
        this.volume = volume;
    }

    public final void setPlaybackParameters(PlaybackParameters parameters) {
        positionMs = getCurrentPosition();
        clockStartRealtime = SystemClock.elapsedRealtime();
        this.playbackParameters = parameters;
    }

    public final PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    /** No audio is played, so the attributes are not kept. */
    public final void setAudioAttributes(AudioOutputConfig attributes, boolean handleAudioFocus) {
    }

    public final void setSkipSilenceEnabled(boolean enabled) {
        this.skipSilenceEnabled = enabled;
    }

    public final TrackSnapshot getCurrentTracks() {
        return tracks;
    }

    public final MediaTimeline getCurrentTimeline() {
        if (mediaItems.isEmpty()) return MediaTimeline.EMPTY;
        List windows = new ArrayList();
        for (int i = 0; i < mediaItems.size(); i++) {
            TimelineWindow window = new TimelineWindow();
            window.mediaItem = mediaItemAt(i);
            window.isSeekable = true;
            window.isDynamic = live;
            window.liveTargetOffsetMs = live ? 0L : null;
            window.durationUs = durationMs == -9223372036854775807L ? durationMs : durationMs * 1000L;
            window.defaultPositionUs = live && durationMs != -9223372036854775807L ? durationMs * 1000L : 0L;
            windows.add(window);
        }
        return new MediaTimeline(windows);
    }

    public final int getCurrentMediaItemIndex() {
        return 0;
    }

    public final Object getCurrentMediaItem() {
        return mediaItems.isEmpty() ? null : mediaItemAt(0);
    }

    private PlaybackItem mediaItemAt(int index) {
        Object item = mediaItems.get(index);
        return item instanceof MediaSourceBase ? ((MediaSourceBase) item).getMediaItem() : (PlaybackItem) item;
    }

    /** Asks the selector again, as the player does when parameters or tracks change, and tells the listeners. */
    public final void selectTracks() {
        if (released || mediaItems.isEmpty()) return;
        List<TrackGroupInfo> groups = new ArrayList<>(givenGroups);
        List<boolean[]> support = new ArrayList<>(givenSupport);
        // Side-loaded subtitles become text groups of their own, as media3 merges them into the item.
        for (Object item : mediaItems) {
            addSideloaded(item, groups, support);
        }
        int[] types = new int[renderers.length];
        for (int i = 0; i < renderers.length; i++) types[i] = renderers[i].type;
        TrackSnapshot before = tracks;
        tracks = trackSelector.selectTracks(groups, support, types);
        // As the player does, listeners hear of tracks only when they changed.
        if (signature(before).equals(signature(tracks))) return;
        for (Object l : listeners) {
            if (l instanceof PlayerEventListener) ((PlayerEventListener) l).onTracksChanged(tracks);
        }
    }

    private static String signature(TrackSnapshot snapshot) {
        StringBuilder text = new StringBuilder();
        for (Object element : snapshot.groups) {
            TrackGroupState group = (TrackGroupState) element;
            text.append(group.group.id).append(group.group.type).append(java.util.Arrays.toString(group.supported))
                    .append(java.util.Arrays.toString(group.selected)).append(';');
        }
        return text.toString();
    }

    private static void addSideloaded(Object item, List<TrackGroupInfo> groups, List<boolean[]> support) {
        TrackFormat format = null;
        if (item instanceof MergedMediaSource) {
            for (MediaSourceBase source : ((MergedMediaSource) item).sources) addSideloaded(source, groups, support);
        } else if (item instanceof OffsetSubtitleSource) {
            format = ((OffsetSubtitleSource) item).source.format;
        } else if (item instanceof SideloadedSubtitleSource) {
            format = ((SideloadedSubtitleSource) item).format;
        } else if (item instanceof PlaybackItem && ((PlaybackItem) item).localConfig != null) {
            for (Object config : ((PlaybackItem) item).localConfig.subtitleConfigs) {
                SubtitleConfig subtitle = (SubtitleConfig) config;
                TrackFormatBuilder builder = new TrackFormatBuilder();
                builder.id = subtitle.id;
                builder.sampleMimeType = subtitle.mimeType;
                builder.language = subtitle.language;
                builder.label = subtitle.label;
                builder.selectionFlags = subtitle.selectionFlags;
                builder.roleFlags = subtitle.roleFlags;
                addSideloaded(new TrackFormat(builder), groups, support);
            }
        } else if (item instanceof TrackFormat) {
            format = (TrackFormat) item;
        }
        if (format != null) {
            groups.add(new TrackGroupInfo(format.id, format));
            support.add(new boolean[]{true});
        }
    }

    private void setState(int state) {
        if (playbackState == state) return;
        boolean wasPlaying = isPlaying();
        positionMs = getCurrentPosition();
        clockStartRealtime = SystemClock.elapsedRealtime();
        playbackState = state;
        for (Object l : listeners) {
            if (l instanceof PlayerEventListener) ((PlayerEventListener) l).onPlaybackStateChanged(state);
        }
        dispatchIsPlaying(wasPlaying);
    }

    private void dispatchIsPlaying(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing == wasPlaying) return;
        for (Object l : listeners) {
            if (l instanceof PlayerEventListener) ((PlayerEventListener) l).onIsPlayingChanged(playing);
        }
    }

    private void dispatchTimeline() {
        MediaTimeline timeline = getCurrentTimeline();
        for (Object l : listeners) {
            if (l instanceof PlayerEventListener) ((PlayerEventListener) l).onTimelineChanged(1, timeline);
        }
    }

    /** One of the player's renderers: the track type it plays and its name. */
    public static final class RendererSlot {
        public final int type;
        public final String name;

        public RendererSlot(int type, String name) {
            this.type = type;
            this.name = name;
        }

        public final String getName() {
            return name;
        }
    }
}
