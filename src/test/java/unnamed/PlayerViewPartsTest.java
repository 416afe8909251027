/*
 * Each test builds a fresh AudioRenderer on a live Robolectric activity. Every event map the view
 * sends through ChannelHolder.events is captured in one list, and tests read the newest event of a
 * given name from it. Most tests load a URL, then drive the player, its listener, its analytics
 * listener or its tasks directly. Between steps they drain the main looper, so that posted work
 * has run before the asserts. Static settings on ChannelHolder are changed only around the
 * construction that needs them and then put back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.landetec.androidtv.PlayerViewTest.format;
import static org.landetec.androidtv.PlayerViewTest.giveTracks;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.Display;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.landetec.nativevideo.DoviCompatReport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.util.ReflectionHelpers;

/** The player view's parts as the player and the system call them: listener, tasks, analytics, references. */
@RunWith(RobolectricTestRunner.class)
public class PlayerViewPartsTest {
    private Activity activity;
    private AudioRenderer view;
    /**
     * Every event the view sends, in order. Tests clear it when they need to show that an event is
     * not sent again.
     */
    private final List<Map> events = new ArrayList<>();

    @Before
    public void createView() {
        // setup() takes the activity through create, start and resume, so the view gets a window
        // and display to work with.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Sends the view's events into the shared list. The raw casts let the sink take plain
        // maps.
        ChannelHolder.events = new PlatformMethodHandlerTest.Sink((List) events);
        // The flag is static, so it is cleared before each view is built. This keeps the
        // diagnostics event from buildsThePlayerAndReportsIt from depending on what earlier tests
        // ran.
        CodecSupport.ffmpegDiagnosticsReported = false;
        view = new AudioRenderer(activity, 5, "main", 8);
        // Runs whatever the constructor posted, so the startup events are already in the list.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scans the whole list and keeps the last match, so a later event of the same name wins.
     * Returns null when none was sent.
     */
    private Map event(String name) {
        Map last = null;
        for (Map event : events) if (name.equals(event.get("event"))) last = event;
        return last;
    }

    private void load(String url) {
        view.loadMedia(Map.of("url", url, "autoPlay", true));
        idle();
    }

    @Test
    public void aMatroskaHintLoadsAVideoAsVideo() {
        view.loadMedia(Map.of("url", "https://media.example/stream", "container", "matroska,webm", "mediaType", "video"));
        // No idle is needed, because the container hint is applied to the media item while
        // loadMedia runs. The "matroska,webm" hint with type "video" yields the video Matroska
        // MIME type.
        assertEquals("video/x-matroska", ((PlaybackItem) view.player.getCurrentMediaItem()).localConfig.mimeType);
    }

    @Test
    public void buildsThePlayerAndReportsIt() {
        assertEquals(false, event("ffmpegDecoderDiagnostics").get("available"));
        assertNotNull(event("loadControl").get("targetBufferBytes"));
        assertTrue(view.assParserFactory.assRenderer.fonts.containsKey("Noto Sans"));
        assertNull(view.iecPassthrough);
        // The passthrough output setting is read while the view is built. It is switched to "iec"
        // only for this one construction and then set back, so the view from createView, built
        // under "pcm", stays without IEC.
        ChannelHolder.passthroughOutput = "iec";
        AudioRenderer iecView = new AudioRenderer(activity, 6, "second", 8);
        ChannelHolder.passthroughOutput = "pcm";
        assertNotNull(iecView.iecPassthrough);
    }

    @Test
    public void anIecOutputFailureRebuildsThePlayerWithoutIec() {
        ChannelHolder.passthroughOutput = "iec";
        view = new AudioRenderer(activity, 6, "second", 8);
        ChannelHolder.passthroughOutput = "pcm";
        load("https://media.example/a.mkv");
        // Marks the IEC packer as active, so the audio failure below happens while IEC packing is
        // on.
        view.iecPassthrough.packing = true;
        // After this error the view reports that IEC was turned off and marks its passthrough part
        // disabled, as the next two asserts show.
        view.playerListener.onPlayerError(new PlaybackError("sink", null, 5002));
        assertNotNull(event("iecDisabledOnAudioTrackFailure"));
        assertTrue(view.iecPassthrough.disabled);
    }

    @Test
    public void findsThePictureBetweenLetterboxBars() {
        Bitmap frame = Bitmap.createBitmap(480, 270, Bitmap.Config.ARGB_8888);
        // Rows 35 to 234 are white, a 200-row picture with dark bars above and below, in a 480 by
        // 270 thumbnail of 1920 by 1080 video.
        for (int y = 35; y < 235; y++) for (int x = 0; x < 480; x++) frame.setPixel(x, y, Color.WHITE);
        Map crop = AudioRenderer.detectCropRect(frame, 1920, 1080).toMap(1920, 1080);
        // The scale is 1920 / 480 = 4, so 200 rows become a height of 800 and the top of 35
        // becomes 140. Width stays the full 1920 with a left edge of 0.
        assertEquals(Arrays.asList(1920, 800, 0, 140), Arrays.asList(crop.get("width"), crop.get("height"), crop.get("left"), crop.get("top")));
        // A blank bitmap has no bright rows, so no crop is found and the result is null.
        assertNull(AudioRenderer.detectCropRect(Bitmap.createBitmap(48, 27, Bitmap.Config.ARGB_8888), 1920, 1080));
    }

    @Test
    public void listsTracksWithLabels() {
        load("https://media.example/a.mkv");
        // The helper hands the view one group of three audio formats, each given by id, MIME type,
        // language and label. The true flag is passed through as the helper's support setting.
        giveTracks(view, true, format("1:1", "audio/vnd.dts", "en", null), format("1:2", "audio/eac3", null, "Commentary"), format("1:3", "audio/vnd.dts.hd", null, null));
        List maps = view.getTrackMaps(1);
        // A language is capitalised and joined to the codec name with a bullet. An explicit label
        // is used alone. A DTS-HD track with neither becomes just "HD". The first track is the
        // selected one.
        assertEquals("En \u2022 DTS", ((Map) maps.get(0)).get("label"));
        assertEquals("Commentary", ((Map) maps.get(1)).get("label"));
        assertEquals("HD", ((Map) maps.get(2)).get("label"));
        assertEquals(true, ((Map) maps.get(0)).get("selected"));
    }

    private static Display.Mode mode(int id, Display.Mode size, float rate) {
        // Display.Mode has no public constructor for these values, so reflection builds one. It
        // copies the physical size of the given mode and sets a new id and refresh rate.
        return ReflectionHelpers.callConstructor(Display.Mode.class, ReflectionHelpers.ClassParameter.from(int.class, id),
                ReflectionHelpers.ClassParameter.from(int.class, size.getPhysicalWidth()),
                ReflectionHelpers.ClassParameter.from(int.class, size.getPhysicalHeight()), ReflectionHelpers.ClassParameter.from(float.class, rate));
    }

    @Test
    public void switchesTheDisplayModeAndHoldsTheStart() {
        Display.Mode current = activity.getWindowManager().getDefaultDisplay().getMode();
        // The display offers its current mode plus mode 2, at the same size and 24 Hz.
        ShadowDisplayManager.setSupportedModes(Display.DEFAULT_DISPLAY, current, mode(2, current, 24f));
        view.frameRateSwitchingBehavior = "scaleondevice";
        // Content at 23.976 fps with the "scaleondevice" behaviour leads the view to pick mode 2
        // and hold the start by a requested delay of 500 ms.
        view.loadMedia(Map.of("url", "https://media.example/a.mkv", "autoPlay", true, "videoFrameRate", 23.976, "videoStartDelayMs", 500));
        idle();
        assertEquals(2, activity.getWindow().getAttributes().preferredDisplayModeId);
        assertEquals(2, event("frameRate").get("appliedDisplayModeId"));
        assertNotNull(view.heldStart);
        // While the start is held, the player is still in state 1 even though autoPlay was asked
        // for.
        assertEquals(1, view.player.getPlaybackState());
        // Advancing the clock by 2 seconds releases the hold. The view then reports
        // startHeldForDisplayMode and starts playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNotNull(event("startHeldForDisplayMode"));
        assertTrue(view.player.isPlaying());
        AudioRenderer other = new AudioRenderer(activity, 7, "pip", 8);
        other.frameRateSwitchingBehavior = "scaleondevice";
        events.clear();
        // For this second view, a 50 fps request sends no frameRate event.
        other.applyFrameRate(50f);
        assertNull(event("frameRate"));
    }

    @Test
    public void recoversFromPlayerErrors() {
        load("https://media.example/live.m3u8");
        view.isLive = true;
        view.player.seekTo(5000);
        // On a live stream, error code 2001 is retried natively and counted once, and the retry
        // event names the error.
        view.playerListener.onPlayerError(new PlaybackError("gone", null, 2001));
        assertEquals("ERROR_CODE_IO_NETWORK_CONNECTION_FAILED", event("nativeErrorRetry").get("errorCodeName"));
        assertEquals(1, view.nativeRetryCount);
        view.isLive = false;
        // On a non-live stream, code 4006 goes through the decoder retry path instead.
        view.playerListener.onPlayerError(new PlaybackError("reclaimed", null, 4006));
        assertEquals(1, view.decoderRetryCount);
        events.clear();
        view.playerListener.onPlayerError(new PlaybackError("bad box", null, 3001));
        assertEquals("unsupported_container", event("playerError").get("kind"));
        assertEquals("bad box", event("error").get("message"));
        events.clear();
        // The same unsupported-container error a second time sends no new playerError, so that
        // error is reported only once.
        view.playerListener.onPlayerError(new PlaybackError("bad box", null, 3001));
        assertNull(event("playerError"));
    }

    @Test
    public void pauseResumeAndCompletion() {
        load("https://media.example/a.mkv");
        // Pausing the player directly is recorded as a user pause. Turning playback back on
        // schedules the auto-resume task.
        view.player.setPlayWhenReady(false);
        assertTrue(view.pausedByUser);
        view.player.setPlayWhenReady(true);
        assertNotNull(view.autoResumeTask);
        // The view must be the active one for state 4 to produce the completed event.
        ChannelHolder.activeView = view;
        view.playerListener.onPlaybackStateChanged(4);
        assertEquals(true, event("completed").get("completed"));
    }

    @Test
    public void sizeFirstFrameAndCues() {
        load("https://media.example/a.mkv");
        view.playerListener.onVideoSizeChanged(new VideoDimensions(1920, 1080, 1.0f));
        assertEquals(1920, event("videoSizeChanged").get("width"));
        view.playerListener.onRenderedFirstFrame();
        // 8 is View.GONE, so the shutter is hidden once the first frame has rendered.
        assertEquals(8, view.shutterView.getVisibility());
        Cue empty = new Cue("", null, null, null, -Float.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, -Float.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, false, Color.BLACK, Integer.MIN_VALUE, 0f, 0);
        Cue line = new Cue("Hello", null, null, null, -Float.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, -Float.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, false, Color.BLACK, Integer.MIN_VALUE, 0f, 0);
        view.playerListener.onCues(Arrays.asList(empty, line));
        // Cues with empty text are dropped, and only the "Hello" cue reaches the subtitle view.
        assertEquals(Collections.singletonList(line), view.subtitleView.cues);
    }

    @Test
    public void watchdogAndLivePause() {
        load("https://media.example/a.mkv");
        view.player.seekTo(5000);
        view.player.loadedPositionMs = 20000;
        ReflectionHelpers.setField(view.player, "playbackState", 2);
        // With the position at 5000, 20000 loaded and the player in state 2, task kind 4 reports
        // 20000 - 5000 = 15000 ms buffered ahead. It then seeks to the loaded position, 20000.
        new PlayerActionTask(view, 4).run();
        assertEquals(15000L, event("resumeWedgeRecovery").get("bufferedAheadMs"));
        assertEquals(20000L, view.player.getCurrentPosition());
        ReflectionHelpers.setField(view.player, "playbackState", 3);
        // In state 3, task kind 3 pauses at once. The resume is posted and only takes effect once
        // the looper has been drained.
        new PlayerActionTask(view, 3).run();
        assertFalse(view.player.getPlayWhenReady());
        idle();
        assertTrue(view.player.getPlayWhenReady());
        view.disposed = true;
        view.player.setPlayWhenReady(false);
        // After the view is disposed, task kind 5 leaves the paused player paused.
        new PlayerActionTask(view, 5).run();
        assertFalse(view.player.getPlayWhenReady());
    }

    @Test
    public void reportsAudioDiagnostics() {
        // Encoding 6 is reported by name as "eac3" and flagged as passthrough.
        view.analyticsListener.onAudioTrackInitialized(null, new AudioTrackConfig(6, 48000, 12, false, false, 8192));
        assertEquals("eac3", event("audioTrackInitialized").get("encodingName"));
        assertEquals(true, event("audioTrackInitialized").get("passthrough"));
        view.analyticsListener.onAudioUnderrun(null, 8192, 40);
        assertEquals(40L, event("audioUnderrun").get("elapsedMs"));
        view.analyticsListener.onDroppedVideoFrames(null, 12, 1000);
        assertEquals(12, event("droppedFrames").get("count"));
        events.clear();
        // A sink error whose message mentions a timestamp discontinuity produces exactly one bare
        // tunnelingDiscontinuity event and nothing else.
        view.analyticsListener.onAudioSinkError(null, new IOException("Unexpected audio track timestamp DISCONTINUITY"));
        assertEquals(Collections.singletonList(Collections.singletonMap("event", "tunnelingDiscontinuity")), events);
        // A write error with code -32 is reported with deadObject set to true.
        view.analyticsListener.onAudioSinkError(null, new AudioWriteError(-32));
        assertEquals(true, event("audioSinkError").get("deadObject"));
    }

    @Test
    public void flagsUndecodableVideoAndResetsTheDownmixOnRouteChange() {
        load("https://media.example/a.mkv");
        // The false flag passes the HEVC track to the helper as its support setting. The check
        // then reports unsupported_video once, and a second check sends nothing.
        giveTracks(view, false, format("1:1", "video/hevc", null, null));
        AudioRenderer.checkUnsupportedVideo(view);
        assertEquals("unsupported_video", event("playerError").get("kind"));
        events.clear();
        AudioRenderer.checkUnsupportedVideo(view);
        assertNull(event("playerError"));
        view.stereoDownmixLatched = true;
        view.setStereoDownmix(true);
        // A route change undoes a latched stereo downmix, gives the reason audioRouteChanged, and
        // leaves the downmix inactive.
        AudioRenderer.onAudioRouteChanged(view);
        assertEquals("audioRouteChanged", event("stereoDownmixReset").get("reason"));
        assertFalse(view.stereoDownmixActive);
    }

    @Test
    public void downmixesAndAnnouncesTheEffectSessionOnce() {
        view.setStereoDownmix(true);
        // With downmix on, the mix returns two channels both for an eight-channel frame and for a
        // frame that is already stereo.
        assertEquals(2, view.mixMatrices.mix(new float[8]).length);
        assertEquals(2, view.mixMatrices.mix(new float[2]).length);
        load("https://media.example/a.mkv");
        view.allowExternalAudioEffects = true;
        view.openAudioEffectSession();
        // Opening the effect session a second time sends no second broadcast, so only one intent
        // is recorded.
        view.openAudioEffectSession();
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
    }

    @Test
    public void doviReportAndPassthroughSilenceRecovery() {
        load("https://media.example/dv.mkv");
        DoviCompatReport report = new DoviCompatReport("profile7", FrameRateController.AUTO, null, "dvhe.07", "el", 10, 9, 8, 1, 0, 2, 3, "", "", 1000, 900, "", "");
        // Callback kind 3 on the view forwards the report to onDoviCompatReport. Here the
        // converter shim is not loaded, so the mode is reported as "none" and the status explains
        // that the shim did not load.
        new SwitchingCallback(1, view, AudioRenderer.class, "onDoviCompatReport", "", 0, 0, 3).invoke(report);
        assertEquals("none", event("doviCompat").get("mode"));
        assertTrue(((String) event("doviCompat").get("converterStatus")).startsWith("landetec_dovi shim did not load"));
        view.passthroughCodecs = new HashSet(Arrays.asList("eac3", "dts"));
        PlayerCore before = view.player;
        // Kind 4 forwards "eac3" to recoverPassthroughSilence. That codec is dropped from the
        // passthrough set, leaving only dts, and a new player instance is built.
        new SwitchingCallback(1, view, AudioRenderer.class, "recoverPassthroughSilence", "", 0, 0, 4).invoke("eac3");
        idle();
        assertEquals(Collections.singleton("dts"), view.passthroughCodecs);
        assertTrue(view.player != before);
    }

    @Test
    public void libraryRolesOfTheSwitchingCallback() {
        SecondaryOverlay overlay = new SecondaryOverlay(activity, Runnable::run);
        overlay.state.current = "cue";
        overlay.startTime = 1000;
        // Kind 5 on the overlay sets the frame offset to the frame time minus the start time: 4500
        // - 1000 = 3500.
        new SwitchingCallback(1, overlay, null, "", "", 0, 0, 5).invoke(4500L);
        assertEquals(3500L, overlay.frameOffset);
        overlay.cancel();
        // Once the overlay is cancelled, a later frame at 9000 leaves the offset at 3500.
        new SwitchingCallback(1, overlay, null, "", "", 0, 0, 5).invoke(9000L);
        assertEquals(3500L, overlay.frameOffset);
        ClickableNode clickable = new ClickableNode();
        new SwitchingCallback(1, clickable, null, "", "", 0, 0, 0).invoke(true);
        PressInteraction press = new PressInteraction(7);
        clickable.pressInteraction = press;
        // Kind 0 with false cancels the pending press on the clickable node and clears it. The
        // earlier true call ran while no press was set.
        new SwitchingCallback(1, clickable, null, "", "", 0, 0, 0).invoke(false);
        assertTrue(press.cancelled);
        assertNull(clickable.pressInteraction);
        List<Throwable> failures = new ArrayList<>();
        // Kind 2 passes the throwable on to the failure callback exactly once.
        new SwitchingCallback(1, (FailureCallback) failures::add, null, "", "", 0, 0, 2).invoke(new IllegalStateException("stop"));
        assertEquals(1, failures.size());
        // Kind 1 on the invalidation tracker returns Unit.INSTANCE when given an empty set of
        // changed tables.
        assertSame(Unit.INSTANCE, new SwitchingCallback(1, new InvalidationTracker(), null, "", "", 0, 0, 1).invoke(Collections.emptySet()));
    }
}
