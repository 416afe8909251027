/*
 * Robolectric tests that drive a player platform view the way Dart would. Setup builds
 * MainActivity, puts a handler on the player-event channel of its cached engine, sends "listen",
 * and creates view 3 through the registered factory. Each test then calls the view's channel
 * through AppShell.call and idles the main looper so posted work runs. It checks either the view's
 * and player's fields or the latest event of a given name in the shared events list. Tests clear
 * that list before a step whose events they want to see alone, because events pile up across
 * calls.
 */
package org.landetec.androidtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceView;
import com.sun.net.httpserver.HttpServer;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.net.ssl.SSLServerSocket;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.landetec.nativevideo.LandetecMediaSessionService;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.AudioRenderer;
import unnamed.ChannelHolder;
import unnamed.DataSource;
import unnamed.DataSpec;
import unnamed.GainController;
import unnamed.PlatformMethodHandler;
import unnamed.PlaybackItem;
import unnamed.PlaybackItemBuilder;
import unnamed.PlayerActionTask;
import unnamed.PlayerHelper;
import unnamed.QueueItemRef;
import unnamed.ScaleMode;
import unnamed.SslPinningManager;
import unnamed.SubtitleConfig;
import unnamed.SubtitleRendererMode;
import unnamed.TlsFixtures;
import unnamed.TrackFormat;
import unnamed.TrackFormatBuilder;
import unnamed.TrackGroupInfo;
import unnamed.TrackGroupState;

/** The player view as Dart drives it: created through MainActivity's factory, called on its channel, heard on the event channel. */
@RunWith(RobolectricTestRunner.class)
public class PlayerViewTest {
    private DartExecutor dart;
    private MainActivity activity;
    private AudioRenderer view;
    /**
     * Every event the native side sends during a test, in arrival order. Each entry is the map
     * taken from element 0 of the list message.
     */
    private final List<Map> events = new ArrayList<>();

    @Before
    public void createView() {
        // setup() takes the activity through create, start and resume, which is what fills
        // MainActivity.cachedEngine for the next line.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = MainActivity.cachedEngine.getDartExecutor();
        // Events arrive as a one-element list, so the handler unwraps element 0. The handler must
        // be in place before "listen" below, or the first events would have no receiver.
        dart.setDartMessageHandler(MainActivity.PLAYER_EVENTS, (message, reply) -> events.add((Map) ((List) message).get(0)));
        // Sends the event channel's "listen" method, the way a Dart stream subscription would,
        // with a reply callback that ignores the answer.
        dart.handleMessageFromDart(MainActivity.PLAYER_EVENTS, new MethodCall("listen", null), reply -> { });
        // View id 3 must match the suffix that call() appends to the channel prefix. Otherwise the
        // calls would go to a channel with no handler.
        view = (AudioRenderer) MainActivity.cachedEngine.getPlatformViewsController().getRegistry()
                .getFactory(PlayerViewFactory.VIEW_TYPE).create(activity, 3, Map.of("channel", "main"));
        // Runs whatever creation posted to the main looper, then drops those events so each test
        // only sees events from its own calls.
        idle();
        events.clear();
    }

    private static void idle() {
        // Runs the main-looper tasks that are already due without moving the clock.
        // subtitleDelayRendererAndStyle uses idleFor when it needs time to pass.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Calls the view's channel as Dart does; the reply envelope ([value] or [code, message, details]). */
    private List call(String method, Object args) {
        // The reply is cast to List: [value] on success, [code, message, details] on error. Idling
        // after the call lets any work the handler posted finish before the test asserts.
        List reply = (List) AppShell.call(PlayerViewFactory.CHANNEL_PREFIX + 3, method, args);
        idle();
        return reply;
    }

    /** The last event of the name. */
    private Map event(String name) {
        Map last = null;
        // Walks the whole list and keeps overwriting, so the latest matching event wins. If no
        // event has the name, the result is null.
        for (Map event : events) if (name.equals(event.get("event"))) last = event;
        return last;
    }

    private static Map map(Object... pairs) {
        Map map = new LinkedHashMap();
        // Reads key/value pairs. An odd number of arguments throws, for example map("a", 1, "b")
        // reads pairs[3] when i is 2.
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    /** setSource of a video from 60 s, playing, with the extra arguments. */
    private void load(Object... extra) {
        Map args = map("url", "https://media.example/a.mkv", "startPositionMs", 60000, "autoPlay", true);
        // putAll runs after the defaults, so an extra pair with the same key replaces the default.
        // load("autoPlay", false) would turn off autoplay.
        args.putAll(map(extra));
        call("setSource", args);
    }

    /**
     * Builds a format with only the id, sample MIME type, language and label set, and leaves the
     * builder's other fields untouched.
     */
    public static TrackFormat format(String id, String mime, String language, String label) {
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.id = id;
        builder.sampleMimeType = mime;
        builder.language = language;
        builder.label = label;
        return new TrackFormat(builder);
    }

    /** The media's tracks as the player would find them: one group per format, each supported or not. */
    public static void giveTracks(AudioRenderer view, boolean supported, TrackFormat... formats) {
        // groups and support are parallel lists: entry i of support belongs to group i. Each group
        // holds one track, so each support array has a single element.
        List<TrackGroupInfo> groups = new ArrayList<>();
        List<boolean[]> support = new ArrayList<>();
        for (TrackFormat format : formats) {
            groups.add(new TrackGroupInfo(format.id, format));
            support.add(new boolean[] {supported});
        }
        // Idles after handing over the tracks so the view's reaction to the track change runs
        // before the caller checks selections.
        view.player.giveTracks(groups, support);
        idle();
    }

    @Test
    public void createsTheViewOnTheMainChannel() {
        // The view keeps the screen on and renders video on a SurfaceView. The subtitle view sits
        // inside the container, and view 3 is both registered and marked active.
        assertTrue(view.getView().getKeepScreenOn());
        assertTrue(view.videoView instanceof SurfaceView);
        assertSame(view.containerView, view.subtitleView.getParent());
        assertSame(view, ChannelHolder.instances.get(3));
        assertSame(view, ChannelHolder.activeView);
    }

    @Test
    public void loadsAndPlaysFromTheStartPosition() {
        // Arguments above their limits come back clamped. An audio delay of 8000 is reported as
        // 5000, and boost level 12 is reported as 10.
        load("audioDelayMs", 8000, "volumeBoostLevel", 12);
        assertEquals(60000L, view.player.getCurrentPosition());
        assertTrue(view.player.isPlaying());
        assertEquals("video", view.mediaType);
        assertEquals(5000L, event("syncDelays").get("audioDelayMs"));
        assertEquals(10, event("volumeBoost").get("level"));
        assertEquals(true, event("state").get("isPlaying"));
        // A second setSource on the same view reports a playerRebuilt event that names the
        // surfaceview view type.
        load();
        assertEquals("surfaceview", event("playerRebuilt").get("viewType"));
    }

    @Test
    public void transportVolumeAndRepeat() {
        load();
        call("pause", null);
        assertFalse(view.player.getPlayWhenReady());
        call("seek", map("positionMs", 90000));
        assertEquals(90000L, view.player.getCurrentPosition());
        // seek takes a map with positionMs or a bare number (30000 in sideLoadsASubtitleOnce). A
        // string lands at position 0.
        call("seek", "soon");
        assertEquals(0L, view.player.getCurrentPosition());
        call("setSpeed", map("speed", 1.5));
        assertEquals(1.5f, view.player.getPlaybackParameters().speed, 0f);
        // An unreadable speed puts playback back at 1.0 instead of keeping 1.5.
        call("setSpeed", "fast");
        assertEquals(1.0f, view.player.getPlaybackParameters().speed, 0f);
        // Volume is a percentage: 50 gives 0.5, and 150 is capped at 1.0. An empty map after 50
        // resets the volume to 1.0.
        call("setVolume", 50);
        assertEquals(0.5f, view.player.volume, 0f);
        call("setVolume", 150);
        assertEquals(1.0f, view.player.volume, 0f);
        call("setVolume", 50);
        call("setVolume", map());
        assertEquals(1.0f, view.player.volume, 0f);
        // Each boost level is worth 200 millibels: 3 gives 600. Level 12 gives 2000, the same as
        // level 10, which matches the clamp seen at load.
        call("setVolumeBoost", 3);
        assertEquals(600, view.gainController.boostMillibels);
        call("setVolumeBoost", 12);
        assertEquals(2000, view.gainController.boostMillibels);
        events.clear();
        // The mode "all" is reported in a repeatModeChanged event.
        call("setRepeatMode", map("mode", "all"));
        assertEquals("all", event("repeatModeChanged").get("repeatMode"));
        events.clear();
        // A bare number is not read as a mode, so no event is sent. An unknown mode name leaves
        // the player's repeat mode at 0.
        call("setRepeatMode", 2);
        assertNull(event("repeatModeChanged"));
        call("setRepeatMode", map("mode", "shuffle"));
        assertEquals(0, view.player.repeatMode);
    }

    @Test
    public void audioDelaySkipSilenceZoomAndCrop() {
        load();
        // A 300 ms delay is stored and reported as given. 3000 is clamped to 2000, a lower limit
        // than the 5000 applied at load time.
        call("setAudioDelay", map("delayMs", 300));
        assertEquals(300, view.audioSyncController.delayMs);
        assertEquals(300L, event("syncDelays").get("audioDelayMs"));
        call("setAudioDelay", 3000);
        assertEquals(2000, view.audioSyncController.delayMs);
        call("setSkipSilence", true);
        assertTrue(view.player.skipSilenceEnabled);
        // "fill" selects ZOOM_TO_FILL, and an unrecognised mode falls back to FIT.
        call("setZoomMode", map("mode", "fill"));
        assertSame(ScaleMode.ZOOM_TO_FILL, view.resizeMode);
        call("setZoomMode", map("mode", "huge"));
        assertSame(ScaleMode.FIT, view.resizeMode);
        call("setLetterboxCrop", map("w", 1920, "h", 800, "x", 0, "y", 140));
        assertEquals(800, view.cropRect.height);
        // This crop has no y, so it is ignored and the earlier crop, height 800, stays. Only
        // clear:true removes the crop.
        call("setLetterboxCrop", map("w", 1920, "h", 600, "x", 0));
        assertEquals(800, view.cropRect.height);
        call("setLetterboxCrop", map("clear", true));
        assertNull(view.cropRect);
    }

    @Test
    public void stateSnapshotAndLetterboxWithoutAFrame() {
        load();
        // The snapshot is element 0 of the reply. For this non-live item, liveEdgeMs is present as
        // a key but holds null.
        Map state = (Map) call("getState", null).get(0);
        assertEquals(60000L, state.get("positionMs"));
        assertEquals("off", state.get("repeatMode"));
        assertTrue(state.containsKey("liveEdgeMs"));
        assertNull(state.get("liveEdgeMs"));
        // With no decoded frame to inspect, letterbox detection replies [null].
        assertEquals(Arrays.asList((Object) null), call("detectLetterbox", null));
    }

    @Test
    public void audioTrackWaitsForItsTrack() {
        load();
        // The track is requested before any tracks exist, so the index is kept pending. When
        // tracks arrive, the pending index is cleared and index 2 selects the group at list
        // position 1, the German track.
        call("setAudioTrack", map("index", 2));
        assertEquals(Integer.valueOf(2), view.audioTrackIndex);
        giveTracks(view, true, format("1:1", "audio/ac3", "en", null), format("1:2", "audio/eac3", "de", null));
        assertNull(view.audioTrackIndex);
        TrackGroupState second = (TrackGroupState) view.getTrackGroups(1).get(1);
        assertEquals("de", second.format.language);
        assertTrue(second.selected[0]);
    }

    @Test
    public void subtitleAndCaptionTracks() {
        load();
        giveTracks(view, true, format("1:3", "application/x-subrip", "en", null), format("1:4", "application/cea-608", "en", null));
        // The external URL matches none of the given tracks, so the selection falls back to the
        // index and says so in "how".
        call("setSubtitleTrack", map("index", 1, "codec", "srt", "externalSubtitleUrl", "https://subs.example/none.srt"));
        assertEquals("positionalAfterUrlMiss", event("subtitleSelection").get("how"));
        events.clear();
        // The codec "SRT " is stored as "srt", trimmed and lowercased. Without a URL the selection
        // is plainly positional.
        call("setSubtitleTrack", map("index", 1, "codec", "SRT "));
        assertEquals("positional", event("subtitleSelection").get("how"));
        assertEquals("srt", view.subtitleCodec);
        call("setClosedCaptionTrack", map("id", 1));
        assertEquals(Integer.valueOf(1), view.closedCaptionTrackId);
        call("disableSubtitleTrack", null);
        // Disabling subtitles adds track type 3 to the selector's disabled types.
        assertTrue(view.trackSelector.getParameters().disabledTrackTypes.contains(3));
    }

    @Test
    public void sideLoadsASubtitleOnce() {
        load();
        // Seeks first so the next step can show that adding a subtitle keeps the playback
        // position.
        call("seek", 30000);
        call("addExternalSubtitle", map("url", "examples/en.srt", "format", "srt", "language", "en", "label", "English"));
        // The first side-loaded subtitle gets the id "10000".
        assertEquals("10000", ((SubtitleConfig) view.externalSubtitles.get(0)).id);
        assertEquals(30000L, view.player.getCurrentPosition());
        // A second add with the same URL and an add with no url both leave the list at one entry.
        // The player has a single type-3 track.
        call("addExternalSubtitle", map("url", "examples/en.srt", "format", "srt"));
        call("addExternalSubtitle", map("format", "srt"));
        assertEquals(1, view.externalSubtitles.size());
        assertEquals(1, view.trackCountOfType(3));
    }

    @Test
    public void subtitleDelayRendererAndStyle() {
        load("externalSubtitles", Arrays.asList(map("url", "examples/en.srt", "format", "srt")));
        // The delay is reported at once. It reaches the offset media source only after the looper
        // clock moves 300 ms, as 500000 µs, that is 500 ms × 1000.
        call("setSubtitleDelay", 500);
        assertEquals(500L, event("syncDelays").get("subtitleDelayMs"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(500000L, view.offsetMediaSource.offsetUs);
        // 7000 ms is clamped to 5000.
        call("setSubtitleDelay", 7000);
        assertEquals(5000L, view.subtitleDelayMs);
        // "custom" selects the custom renderer, and an unknown name such as "bitmap" falls back to
        // NATIVE.
        call("setSubtitleRendererMode", map("mode", "custom"));
        assertSame(SubtitleRendererMode.CUSTOM, view.requestedSubtitleRenderer);
        call("setSubtitleRendererMode", map("mode", "bitmap"));
        assertSame(SubtitleRendererMode.NATIVE, view.requestedSubtitleRenderer);
        // Font size 24 gives a text fraction of 0.06, weight 700 gives a bold typeface, and offset
        // 2.0 gives bottom padding 0.95. Font size 2 gives 0.01.
        call("configureSubtitleStyle", map("fontSize", 24, "fontWeight", 700, "verticalOffset", 2.0));
        assertEquals(0.06f, view.subtitleView.textSizeFraction, 1e-6f);
        assertEquals(0.95f, view.subtitleView.bottomPaddingFraction, 1e-6f);
        assertEquals(Typeface.BOLD, view.subtitleView.style.typeface.getStyle());
        call("configureSubtitleStyle", map("fontSize", 2));
        assertEquals(0.01f, view.subtitleView.textSizeFraction, 1e-6f);
    }

    @Test
    public void secondSubtitleLine() {
        load();
        call("setSecondarySubtitle", map("url", "examples/second.vtt", "codec", "vtt"));
        assertEquals("examples/second.vtt", view.secondarySubtitleOverlay.sourceUri);
        // A map with "seconds" is read in seconds: 2 becomes 2000 ms. A bare number is read in
        // milliseconds and capped at 5000.
        call("setSecondarySubtitleDelay", map("seconds", 2));
        assertEquals(2000L, view.secondarySubtitleOverlay.timeOffset);
        call("setSecondarySubtitleDelay", 8000);
        assertEquals(5000L, view.secondarySubtitleOverlay.timeOffset);
        // A blank URL clears the secondary overlay's source.
        call("setSecondarySubtitle", map("url", " "));
        assertNull(view.secondarySubtitleOverlay.sourceUri);
    }

    @Test
    public void resumesTheLiveEdge() {
        load("isLive", true);
        // The test sets the fake player's live flag and duration directly, so resumeLive has an
        // edge at 600000 ms to seek to.
        view.player.live = true;
        view.player.durationMs = 600000L;
        call("resumeLive", null);
        assertEquals(true, event("liveEdgeResumed").get("seekedToEdge"));
        assertEquals(600000L, view.player.getCurrentPosition());
        // When the player is not live, resumeLive still answers with an event but reports that it
        // did not seek.
        view.player.live = false;
        events.clear();
        call("resumeLive", null);
        assertEquals(false, event("liveEdgeResumed").get("seekedToEdge"));
    }

    @Test
    public void decoderPreferencesAndTunnelling() {
        load();
        // Downmixing makes the mix matrix turn 6 input channels into 2. A blank frame-rate
        // switching value becomes "disabled".
        call("setDecoderPreferences", map("downmixToStereo", true, "frameRateSwitchingBehavior", "  "));
        assertEquals(2, view.mixMatrices.mix(new float[6]).length);
        assertEquals("disabled", view.frameRateSwitchingBehavior);
        // A non-map argument is ignored and leaves the downmix setting made above in place.
        call("setDecoderPreferences", "downmix");
        assertTrue(view.downmixToStereo);
        call("disableTunnelingForSession", null);
        assertTrue(view.tunnelingDisabled);
        assertTrue(ChannelHolder.tunnelingDisabled);
        // After the view has disabled tunnelling once, a repeat call does not set the shared
        // ChannelHolder flag again, even after the test resets it.
        ChannelHolder.tunnelingDisabled = false;
        call("disableTunnelingForSession", null);
        assertFalse(ChannelHolder.tunnelingDisabled);
    }

    @Test
    public void appPauseResumeStopAndDispose() {
        load();
        call("seek", 42000);
        // appResumed on a view that was never released is a no-op.
        call("appResumed", null);
        assertFalse(view.released);
        // Pausing the app releases the player and keeps its position. Resuming rebuilds it at
        // 42000 ms, paused.
        call("appPaused", null);
        assertTrue(view.released);
        assertEquals(42000L, view.lastPosition);
        call("appResumed", null);
        assertFalse(view.released);
        assertEquals(42000L, view.player.getCurrentPosition());
        assertFalse(view.player.getPlayWhenReady());
        call("stop", null);
        assertNull(view.currentSource);
        // dispose removes view 3 from the registry, and its last event is viewDisposed.
        view.dispose();
        idle();
        assertTrue(view.disposed);
        assertNull(ChannelHolder.instances.get(3));
        assertEquals("viewDisposed", events.get(events.size() - 1).get("event"));
        // A stale dispose task leaves the active view alone and sends nothing.
        events.clear();
        new PlayerActionTask(view, 1).run();
        assertTrue(events.isEmpty());
    }

    @Test
    public void audioItemsSkipTheAppPause() {
        // For audio items the player keeps running while the app is paused.
        load("mediaType", "audio");
        call("appPaused", null);
        assertFalse(view.released);
    }

    @Test
    public void onlyTheActiveViewSendsState() {
        load();
        call("play", null);
        assertEquals("state", events.get(events.size() - 1).get("event"));
        // With no active view, playback changes on this view send no state events.
        ChannelHolder.activeView = null;
        events.clear();
        call("pause", null);
        assertNull(event("state"));
    }

    @Test
    public void theServiceHandsOutTheSessionTheViewCreated() {
        // Clears the shared session so the assertion sees the session created by this load, not
        // one left by an earlier test.
        PlayerHelper.session = null;
        load();
        assertSame(view.player, PlayerHelper.session.getPlayer());
        LandetecMediaSessionService service = Robolectric.buildService(LandetecMediaSessionService.class).create().get();
        assertTrue(service.isSessionAdded(PlayerHelper.session));
        // The media session service reports the view's session as added and hands the same one
        // back. A second load keeps the session bound to this view's player.
        assertSame(PlayerHelper.session, service.onGetSession(null));
        load();
        assertSame(view.player, PlayerHelper.session.getPlayer());
    }

    @Test
    public void boostAndEffectSessionUseThePlayersAudioSession() throws Exception {
        load();
        int session = view.player.getAudioSessionId();
        call("setVolumeBoost", 4);
        // The boost is applied on GainController's executor. Waiting for an empty task submitted
        // after it lets that work finish before the checks.
        GainController.EXECUTOR.submit(() -> { }).get();
        assertEquals(session, view.gainController.audioSessionId);
        // Boost level 4 sets the enhancer's target gain to 800 on the player's own audio session.
        assertEquals(800f, view.gainController.enhancer.getTargetGain(), 0f);
        call("setDecoderPreferences", map("allowExternalAudioEffects", true));
        // Allowing external effects broadcasts Android's open-effect-session intent, which carries
        // the player's audio session id.
        Intent open = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals("android.media.action.OPEN_AUDIO_EFFECT_CONTROL_SESSION", open.getAction());
        assertEquals(session, open.getIntExtra("android.media.extra.AUDIO_SESSION", 0));
    }

    @Test
    public void subtitleUrlsFollowARedirectFromHttpToHttps() throws Exception {
        TlsFixtures.Identity identity = TlsFixtures.identity("subs");
        SSLServerSocket https = TlsFixtures.startServer(identity);
        // Port 0 lets the system pick a free port. The HTTP server answers every path with a 302
        // pointing at the HTTPS server's /en.srt.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Location", "https://127.0.0.1:" + https.getLocalPort() + "/en.srt");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        http.start();
        try {
            // Pins the HTTPS server's host:port, so the data source accepts its self-signed
            // certificate after following the redirect.
            SslPinningManager.INSTANCE.setPinnedHosts(Map.of("127.0.0.1:" + https.getLocalPort(), identity.pin()));
            DataSource source = view.bootDataSourceFactory.createDataSource();
            source.open(new DataSpec(Uri.parse("http://127.0.0.1:" + http.getAddress().getPort() + "/en.srt")));
            byte[] body = new byte[4];
            assertEquals(4, source.read(body, 0, 4));
            assertEquals("none", new String(body, StandardCharsets.UTF_8));
            source.close();
        } finally {
            // Resets the pins and stops both servers, so the shared pinning policy does not leak
            // into other tests.
            SslPinningManager.INSTANCE.setPinnedHosts(Collections.emptyMap());
            http.stop(0);
            https.close();
        }
    }

    @Test
    public void aControllerRemovesAQueueItemByMediaId() {
        load();
        PlaybackItemBuilder builder = new PlaybackItemBuilder();
        // The builder is reused: the first item is built with id "a", then the id is changed to
        // "b" for the second item.
        builder.mediaId = "a";
        PlaybackItem first = builder.build();
        builder.mediaId = "b";
        view.player.setMediaSourcesInternal(List.of(first, builder.build()), 0, 0L, false);
        // Removing by the reference "b" leaves only the item built with id "a".
        new PlatformMethodHandler(15, PlayerHelper.session.impl.stub, new QueueItemRef("b")).removeQueueItem(null);
        assertEquals(List.of(first), view.player.mediaItems);
    }
}
