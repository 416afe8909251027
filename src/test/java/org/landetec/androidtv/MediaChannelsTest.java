/*
 * Calls the cast, DLNA, gamepad and auto-download channels as Dart would and checks both the
 * replies and the app state they change. Each call goes through AppShell.call, which posts a
 * MethodCall on the cached engine's DartExecutor and idles the main looper until the reply
 * envelope arrives: a one-item list is success, a longer one an error whose first item is the
 * code. The @Before subscribes to cast_events so that events collects what the app streams, and
 * the @After resets the static device state that would otherwise carry from one test into the
 * next.
 */
package org.landetec.androidtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import dlna.LoopbackRenderer;
import io.flutter.plugin.common.MethodCall;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.PadState;
import unnamed.StickSnapMode;
import unnamed.WorkScheduler;

/** The four MediaChannelHandler channels as Dart drives them, through the activity's registered channels. */
@RunWith(RobolectricTestRunner.class)
public class MediaChannelsTest {
    /**
     * Each name must equal a channel the activity registers for the calls below to reach a
     * handler.
     */
    private static final String CAST = "org.landetec.androidtv/google_cast";
    private static final String DLNA = "org.landetec.androidtv/dlna";
    private static final String PADS = "org.landetec.androidtv/gamepad";
    private MainActivity activity;
    /**
     * Holds the payload of each cast_events message, maps such as {kind, state, id}, in arrival
     * order.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The app wraps each event in a list, so only its first item is kept; the handler must be
        // set before "listen" so no early event is lost.
        MainActivity.cachedEngine.getDartExecutor().setDartMessageHandler("org.landetec.androidtv/cast_events", (event, reply) -> events.add(((List<?>) event).get(0)));
        call("org.landetec.androidtv/cast_events", "listen", null);
    }

    @After
    public void stop() {
        // NETWORK and playServicesAvailable are static, so a test that empties or disables them
        // would change every later test without this reset.
        CastDevice.NETWORK.clear();
        CastContext.playServicesAvailable = true;
        CastContext.getSharedInstance(activity).getSessionManager().endCurrentSession(true);
        LoopbackRenderer.stop();
    }

    /**
     * A success envelope is [result] and an error [code, message, details], so get(0) is either
     * the result or the error code.
     */
    private List<?> call(String channel, String method, Object args) {
        return (List<?>) AppShell.call(channel, method, args);
    }

    /**
     * Alternating key, value pairs, so args("volume", 0.4) gives {volume=0.4}; an odd count throws
     * on the last key.
     */
    private static Map<String, Object> args(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    private CastSession startCast() {
        CastDevice.start();
        // Arrays.asList((Object) null) is the success envelope with a null result, which List.of
        // cannot hold; 600000000 ticks at 10,000 per millisecond is the 60000 ms position the
        // tests check.
        assertEquals(Arrays.asList((Object) null), call(CAST, "startGoogleCastSession", args("targetId", "cast-loopback-1", "streamUrl", "http://127.0.0.1/1.mp4",
                "queueItems", List.of(Map.of("streamUrl", "http://127.0.0.1/2.mp4")), "startPositionTicks", 600000000L)));
        return activity.currentCastSession();
    }

    @Test
    public void castDiscoveryAndTargets() {
        assertEquals(Arrays.asList((Object) null), call(CAST, "startGoogleCastDiscovery", null));
        CastDevice.NETWORK.add(new CastDevice("tv", "Living room", null));
        // The reply wraps a list of targets, each with id, title and the subtitle "Google Cast".
        assertEquals(List.of(List.of(Map.of("id", "tv", "title", "Living room", "subtitle", "Google Cast"))), call(CAST, "discoverGoogleCastTargets", null));
        assertEquals(Arrays.asList((Object) null), call(CAST, "stopGoogleCastDiscovery", null));
    }

    @Test
    public void castStartLoadsTheQueueAndMendsTheStatusSlips() {
        // Checks run in order: an empty streamUrl fails as BAD_ARGS before any lookup, and an
        // unknown target as NOT_FOUND, leaving the status idle.
        assertEquals("BAD_ARGS", call(CAST, "startGoogleCastSession", args("targetId", "x", "streamUrl", "")).get(0));
        assertEquals("NOT_FOUND", call(CAST, "startGoogleCastSession", args("targetId", "x", "streamUrl", "u")).get(0));
        assertEquals("idle", activity.castStatus);
        CastDevice.start();
        CastContext.playServicesAvailable = false;
        // With play services off the start fails as CAST_INIT_FAILED; a device that refuses
        // sessions fails later, as CAST_START_FAILED, and sets the status to error.
        assertEquals("CAST_INIT_FAILED", call(CAST, "startGoogleCastSession", args("targetId", "cast-loopback-1", "streamUrl", "u")).get(0));
        CastContext.playServicesAvailable = true;
        CastDevice.NETWORK.get(0).refusesSessions = true;
        assertEquals("CAST_START_FAILED", call(CAST, "startGoogleCastSession", args("targetId", "cast-loopback-1", "streamUrl", "u")).get(0));
        assertEquals("error", activity.castStatus);
        // Removes the refusing device before startCast starts the network again.
        CastDevice.NETWORK.clear();
        RemoteMediaClient client = startCast().getRemoteMediaClient();
        // Index 1 is the queued item that follows the first stream.
        assertEquals("http://127.0.0.1/2.mp4", client.queue[1].getMedia().getContentId());
        assertEquals(60000, client.positionMs);
        assertEquals(Map.of("kind", "googleCast", "state", "connected", "id", "cast-loopback-1"), events.get(events.size() - 1));
    }

    @Test
    public void secondCastStartAnswersTheFirst() {
        CastDevice.start();
        List<Object> first = new ArrayList<>();
        // The first start is sent without waiting; the second call's idling runs long enough for
        // the first to be answered with CAST_REPLACED.
        MainActivity.cachedEngine.getDartExecutor().handleMessageFromDart(CAST, new MethodCall("startGoogleCastSession", args("targetId", "cast-loopback-1", "streamUrl", "a")), first::add);
        call(CAST, "startGoogleCastSession", args("targetId", "cast-loopback-1", "streamUrl", "b"));
        assertEquals("CAST_REPLACED", ((List<?>) first.get(0)).get(0));
    }

    @Test
    public void castTransport() {
        // Transport calls before any session fail with NO_CAST_SESSION.
        assertEquals("NO_CAST_SESSION", call(CAST, "playGoogleCast", null).get(0));
        RemoteMediaClient client = startCast().getRemoteMediaClient();
        call(CAST, "pauseGoogleCast", null);
        assertEquals(RemoteMediaClient.PLAYER_STATE_PAUSED, client.getPlayerState());
        call(CAST, "playGoogleCast", null);
        assertEquals(RemoteMediaClient.PLAYER_STATE_PLAYING, client.getPlayerState());
        call(CAST, "stopGoogleCastSession", null);
        assertEquals(RemoteMediaClient.PLAYER_STATE_IDLE, client.getPlayerState());
    }

    @Test
    public void castVolumeIsClampedAndNaNRefused() {
        startCast();
        call(CAST, "setGoogleCastVolume", args("volume", 0.4));
        assertEquals(List.of(0.4), call(CAST, "getGoogleCastVolume", null));
        // 1.7 is clamped to the 1.0 maximum; NaN is refused rather than clamped, and subList skips
        // the details item.
        call(CAST, "setGoogleCastVolume", args("volume", 1.7));
        assertEquals(List.of(1.0), call(CAST, "getGoogleCastVolume", null));
        assertEquals(List.of("BAD_ARGS", "Missing or invalid volume"), call(CAST, "setGoogleCastVolume", args("volume", Double.NaN)).subList(0, 2));
    }

    @Test
    public void castSeekAndAirPlay() {
        RemoteMediaClient client = startCast().getRemoteMediaClient();
        // 600000000 ticks is 60000 ms; a negative position is refused as BAD_ARGS.
        call(CAST, "seekGoogleCast", args("positionTicks", 600000000L));
        assertEquals(60000, client.positionMs);
        assertEquals("BAD_ARGS", call(CAST, "seekGoogleCast", args("positionTicks", -1)).get(0));
        assertEquals(List.of("UNSUPPORTED", "AirPlay is only available on iOS."), call(CAST, "showAirPlayRoutePicker", null).subList(0, 2));
    }

    @Test
    public void dlnaDiscoveryReportsDevices() throws Exception {
        LoopbackRenderer.start();
        call(DLNA, "startDlnaDiscovery", null);
        // A second start while discovery runs is sent too; the first event must still be the
        // renderer's deviceFound, and idleUntil waits up to 5 s because discovery answers
        // asynchronously.
        call(DLNA, "startDlnaDiscovery", null);
        AppShell.idleUntil(() -> !events.isEmpty());
        call(DLNA, "stopDlnaDiscovery", null);
        assertEquals(Map.of("kind", "dlna", "state", "deviceFound", "id", LoopbackRenderer.UDN, "title", "Loopback Renderer", "subtitle", "DLNA renderer stand-in"), events.get(0));
    }

    @Test
    public void dlnaTargets() throws Exception {
        LoopbackRenderer.start();
        // Targets are found without a prior startDlnaDiscovery.
        assertEquals(List.of(List.of(Map.of("id", LoopbackRenderer.UDN, "title", "Loopback Renderer", "subtitle", "DLNA renderer stand-in"))),
                call(DLNA, "discoverDlnaTargets", null));
    }

    private LoopbackRenderer playToRenderer() throws Exception {
        LoopbackRenderer renderer = LoopbackRenderer.start();
        // The "&" in the title is checked below to reach the renderer escaped as &amp; in the
        // metadata.
        assertEquals(Arrays.asList((Object) null), call(DLNA, "playToDlnaDevice", args("targetId", LoopbackRenderer.UDN, "streamUrl", "http://127.0.0.1/1.mp4", "title", "A & B")));
        return renderer;
    }

    @Test
    public void playToDlnaDevice() throws Exception {
        assertEquals("BAD_ARGS", call(DLNA, "playToDlnaDevice", args("targetId", "", "streamUrl", "u")).get(0));
        LoopbackRenderer renderer = playToRenderer();
        assertEquals("http://127.0.0.1/1.mp4", renderer.uri);
        assertTrue(renderer.metadata.contains("<dc:title>A &amp; B</dc:title>"));
        assertEquals("PLAYING", renderer.transportState);
        // The first DLNA event is connecting, with no id.
        assertEquals(Map.of("kind", "dlna", "state", "connecting"), events.get(0));
    }

    @Test
    public void dlnaTransportAndSeek() throws Exception {
        assertEquals("NO_DLNA_SESSION", call(DLNA, "pauseDlna", null).get(0));
        LoopbackRenderer renderer = playToRenderer();
        call(DLNA, "pauseDlna", null);
        assertEquals("PAUSED_PLAYBACK", renderer.transportState);
        call(DLNA, "stopDlna", null);
        assertEquals("STOPPED", renderer.transportState);
        // 36610000000 ticks at 10,000,000 per second is 3661 s, sent as 1:01:01 in H:MM:SS; a seek
        // after stop still reaches the renderer.
        call(DLNA, "seekDlna", args("positionTicks", 36610000000L));
        assertEquals("1:01:01", renderer.seekTarget);
        assertEquals("BAD_ARGS", call(DLNA, "seekDlna", args("positionTicks", -5)).get(0));
    }

    @Test
    public void dlnaVolumeReadsBack() throws Exception {
        assertEquals("NO_DLNA_SESSION", call(DLNA, "getDlnaVolume", null).get(0));
        playToRenderer();
        // The renderer starts at 0.45; 1.5 is clamped to 1.0 and NaN refused.
        assertEquals(List.of(0.45), call(DLNA, "getDlnaVolume", null));
        call(DLNA, "setDlnaVolume", args("volume", 1.5));
        assertEquals(List.of(1.0), call(DLNA, "getDlnaVolume", null));
        assertEquals("BAD_ARGS", call(DLNA, "setDlnaVolume", args("volume", Double.NaN)).get(0));
    }

    @Test
    public void autoDownloadIsScheduledOnlyWhenAllowed() throws Exception {
        String channel = "org.landetec.androidtv/auto_download";
        // Without a stored session the work is blocked and not scheduled.
        call(channel, "configure", args("enabled", true, "wifiOnly", true));
        assertEquals(List.of(Map.of("scheduled", false, "blocked", true)), call(channel, "refreshStatus", null));
        // Dart's shared preferences store keys with a "flutter." prefix, so this is the session
        // Dart would have saved.
        activity.getSharedPreferences("FlutterSharedPreferences", 0).edit().putString("flutter.session", "s").commit();
        call(channel, "configure", args("enabled", true, "wifiOnly", true));
        Map<?, ?> status = (Map<?, ?>) call(channel, "refreshStatus", null).get(0);
        assertEquals(true, status.get("scheduled"));
        assertEquals(true, status.get("wifiOnly"));
        assertEquals(240L, status.get("intervalMinutes"));
        assertEquals(15L, status.get("flexMinutes"));
        call(channel, "configure", args("enabled", false));
        WorkScheduler scheduler = WorkScheduler.getInstance(activity);
        // Cancelling reaches the scheduler asynchronously, so the test waits for the work name to
        // leave its map; the session still exists, so blocked is false afterwards.
        AppShell.idleUntil(() -> !scheduler.work.containsKey("auto_download_refresh"));
        assertEquals(Map.of("scheduled", false, "blocked", false), call(channel, "refreshStatus", null).get(0));
    }

    @Test
    public void gamepadModesAndDevices() {
        AppShell.addPad(activity, 51, "padA", true);
        AppShell.addPad(activity, 52, "remote", false);
        // Device 51 is a gamepad and 52 a D-pad remote.
        assertEquals(List.of(true), call(PADS, "setActive", args("active", true)));
        // Null arguments leave navigation disabled.
        call(PADS, "setNavigationEnabled", null);
        assertEquals(false, activity.gamepadManager.navigationEnabled);
        List<?> devices = (List<?>) call(PADS, "getGamepadDevices", null).get(0);
        assertEquals("padA", ((Map<?, ?>) devices.get(0)).get("id"));
        // Only the gamepad is listed here; the remote appears only among native devices, typed
        // NAVIGATION.
        assertEquals(1, devices.size());
        List<?> controllers = (List<?>) call(PADS, "getNativeGamepadDevices", null).get(0);
        assertEquals(List.of("GAMEPAD", "NAVIGATION"), List.of(((Map<?, ?>) controllers.get(0)).get("type"), ((Map<?, ?>) controllers.get(1)).get("type")));
        activity.gamepadInput = null;
        // With no gamepad input the call answers with an empty list rather than an error.
        assertEquals(List.of(List.of()), call(PADS, "getNativeGamepadDevices", null));
    }

    @Test
    public void gamepadMappingAssignmentsAndMasks() {
        AppShell.addPad(activity, 61, "padA", true);
        AppShell.addPad(activity, 62, "padB", true);
        call(PADS, "setActive", args("active", true));
        call(PADS, "setEmulatorControlsActive", args("active", true));
        // Player 1's pad, padB, gets port 0 and padA, listed as player 5, still gets port 1; the
        // blank name for player 2 is passed as well.
        call(PADS, "setControllerAssignments", args("assignments", "{\"players\":{\"1\":\"padB\",\"5\":\"padA\",\"2\":\" \"}}"));
        assertEquals(Integer.valueOf(0), activity.gamepadInput.deviceRegistry.entries.get(62).port);
        assertEquals(Integer.valueOf(1), activity.gamepadInput.deviceRegistry.entries.get(61).port);
        call(PADS, "setControllerMapping", args("mapping", "{\"padB\":{\"bindings\":{\"97\":0,\"96\":16}}}"));
        // The constructor's seventh argument is the device id, so keycode 97 comes from padB,
        // whose mapping binds it to bit 0 of port 0's mask.
        activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, 97, 0, 0, 62, 0));
        assertEquals(1, activity.libretroBridge.core.padMasks[0]);
        // Text that is not JSON clears every device mapping.
        call(PADS, "setControllerMapping", args("mapping", "not json"));
        assertEquals(Map.of(), activity.gamepadInput.mapsByDevice);
        // Capture and diagnostics take device keys of the form "android-connection-" plus the
        // device id.
        call(PADS, "setControllerMappingCapture", args("active", true, "deviceId", "android-connection-61"));
        assertEquals("android-connection-61", activity.gamepadInput.activeDeviceKey);
        call(PADS, "setControllerMappingCapture", args("active", false));
        assertNull(activity.gamepadInput.activeDeviceKey);
        call(PADS, "setControllerDiagnostics", args("active", true, "connectionId", "android-connection-62"));
        assertEquals("android-connection-62", activity.gamepadInput.activeSourceId);
    }

    @Test
    public void overlayAndStickSnap() {
        AppShell.addPad(activity, 71, "padA", true);
        call(PADS, "setOverlayOpen", args("open", true));
        assertTrue(activity.libretroBridge.core.overlayOpen);
        // "8way" selects EIGHT_WAY, and an unknown name such as "sideways" falls back to OFF.
        call(PADS, "setStickSnap", args("modes", Map.of("padA", "8way")));
        assertEquals(StickSnapMode.EIGHT_WAY, ((PadState) activity.gamepadInput.controllers.get(71)).snapMode);
        call(PADS, "setStickSnap", args("modes", Map.of("padA", "sideways")));
        assertEquals(StickSnapMode.OFF, ((PadState) activity.gamepadInput.controllers.get(71)).snapMode);
        // With no bridge, setOverlayOpen still answers [true].
        activity.libretroBridge = null;
        assertEquals(List.of(true), call(PADS, "setOverlayOpen", args("open", false)));
    }
}
