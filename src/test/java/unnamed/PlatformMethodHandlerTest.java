/*
 * Runs MainActivity under Robolectric and checks the method-channel handlers along with several
 * PlatformMethodHandler roles. PlatformMethodHandler is usually built from an int kind and two
 * objects, and the kind picks its job: answering channel calls, ending transmux tasks, forwarding
 * player events, sending session callbacks, loading and deleting stored events, or scoring codecs.
 * Channel calls go through AppShell.call, which returns the replies as a list. Replies and Sink
 * record results and events for later reading. TransmuxChannel keeps its event sink and active
 * task in static fields that every handler shares.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.landetec.androidtv.AppShell.call;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.landetec.androidtv.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaCodecList;

@RunWith(RobolectricTestRunner.class)
public class PlatformMethodHandlerTest {
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Returns the first reply of a device-channel call. An unknown method makes call itself return
     * null, as deviceFacts checks.
     */
    static Object device(String method, Object args) {
        return ((List) call(MainActivity.DEVICE_CHANNEL, method, args)).get(0);
    }

    /**
     * Builds a decoder entry for Robolectric's codec list with a single profile, a 1920x1080 video
     * format and color format 21.
     */
    static MediaCodecInfo decoder(String name, String mimeType, int profile) {
        MediaCodecInfo.CodecProfileLevel level = new MediaCodecInfo.CodecProfileLevel();
        level.profile = profile;
        return MediaCodecInfoBuilder.newBuilder().setName(name).setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(MediaFormat.createVideoFormat(mimeType, 1920, 1080)).setColorFormats(new int[]{21}).setProfileLevels(new MediaCodecInfo.CodecProfileLevel[]{level}).build()).build();
    }

    @Test
    public void audioAndCodecCapabilitiesTellTheDolbyVisionProfiles() throws Exception {
        // Registering one decoder with the DvheSt profile makes only supportsDvP8 true.
        ShadowMediaCodecList.addCodec(decoder("dv.decoder", "video/dolby-vision", MediaCodecInfo.CodecProfileLevel.DolbyVisionProfileDvheSt));
        assertEquals(Map.of("supportsDvP5", false, "supportsDvP7", false, "supportsDvP8", true), device("dolbyVisionCodecCapabilities", null));
        // With includeSoftwareDecoders set, the registered decoder is listed first under
        // "decoders".
        Map codecs = (Map) device("mediaCodecCapabilities", Map.of("includeSoftwareDecoders", true));
        assertEquals("dv.decoder", ((Map) ((List) codecs.get("decoders")).get(0)).get("name"));
        // audioCapabilities answers with the keys outputs and directEncodings, in that order.
        assertEquals("[outputs, directEncodings]", ((Map) device("audioCapabilities", null)).keySet().toString());
    }

    @Test
    public void displayCapabilitiesWithoutTriggerArePulled() throws Exception {
        // Without a trigger argument, the display info is labelled "pull", where the display tests
        // pass "push" directly.
        assertEquals("pull", ((Map) device("displayCapabilities", null)).get("trigger"));
        assertTrue(device("displayHdrTypes", null) instanceof List);
    }

    @Test
    public void deviceFacts() throws Exception {
        assertEquals("[totalMem, lowRam]", ((Map) device("deviceMemory", null)).keySet().toString());
        // isTvDevice follows the leanback system feature, which the test turns on between the two
        // calls.
        assertFalse((Boolean) device("isTvDevice", null));
        shadowOf(activity.getPackageManager()).setSystemFeature("android.software.leanback", true);
        assertTrue((Boolean) device("isTvDevice", null));
        assertEquals(Build.FINGERPRINT, device("buildFingerprint", null));
        assertTrue(device("uptimeMillis", null) instanceof Long);
        assertEquals("impeller", device("renderer", null));
        assertNull(call(MainActivity.DEVICE_CHANNEL, "noSuchCommand", null));
    }

    @Test
    public void exitAppAnswersThenEndsTheTask() throws Exception {
        // exitApp replies true and then finishes the activity.
        assertEquals(true, device("exitApp", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void processStateIsPublishedAndPreviousExitsAreReadOnAWorker() throws Exception {
        ProcessStateTracker tracker = new ProcessStateTracker(activity);
        // Kind 1 handles setProcessState. It stores the "state" argument in the tracker, or an
        // empty string when the arguments are missing.
        PlatformMethodHandler handler = new PlatformMethodHandler(1, tracker, activity);
        handler.onMethodCall(new MethodCall("setProcessState", Map.of("state", "playing")), new Replies());
        assertEquals("playing", tracker.state);
        handler.onMethodCall(new MethodCall("setProcessState", null), new Replies());
        assertEquals("", tracker.state);

        ActivityManager manager = activity.getSystemService(ActivityManager.class);
        // The exit record carries the state as UTF-8 bytes in its process state summary.
        // previousExits decodes it back to "playing" and reports it next to the reason code.
        shadowOf(manager).addApplicationExitInfo(ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder().setProcessName(activity.getPackageName())
                .setReason(ApplicationExitInfo.REASON_LOW_MEMORY).setProcessStateSummary("playing".getBytes(StandardCharsets.UTF_8)).build());
        Map exit = (Map) ((List) device("previousExits", null)).get(0);
        assertEquals(ApplicationExitInfo.REASON_LOW_MEMORY, exit.get("reason"));
        assertEquals("playing", exit.get("processState"));
    }

    @Test
    public void backgroundChannelGivesTheBudgetAndCompletesTheRun() throws Exception {
        // getBudget on the background channel answers 60.
        assertEquals(Collections.singletonList(60), call(MainActivity.BACKGROUND_CHANNEL, "getBudget", null));
        BackgroundTaskState state = new BackgroundTaskState();
        CompletableDeferred<Boolean> done = CompletableDeferredKt.CompletableDeferred((Job) null);
        // Kind 0 with a BackgroundTaskState and a CompletionSignal handles backgroundComplete. It
        // replies null, stores "permanent" in the state and completes the deferred with "ok".
        PlatformMethodHandler handler = new PlatformMethodHandler(0, state, new CompletionSignal(done));
        Replies replies = new Replies();
        handler.onMethodCall(new MethodCall("backgroundComplete", Map.of("ok", true, "permanent", true)), replies);
        assertEquals(Arrays.asList((Object) null), replies.values);
        assertTrue(state.permanent);
        assertEquals(true, done.getCompleted());
        // Missing "ok" and "permanent" count as false.
        CompletableDeferred<Boolean> failed = CompletableDeferredKt.CompletableDeferred((Job) null);
        new PlatformMethodHandler(0, state, new CompletionSignal(failed)).onMethodCall(new MethodCall("backgroundComplete", null), replies);
        assertFalse(state.permanent);
        assertEquals(false, failed.getCompleted());
    }

    @Test
    public void transmuxEventsEndTheActiveTaskOnly() throws Exception {
        List<Object> events = new ArrayList<>();
        // The event sink and active task are static fields of TransmuxChannel, so the test sets
        // them directly, and any handler sees them.
        TransmuxChannel.events = new Sink(events);
        File output = File.createTempFile("task", ".mkv");
        TaggedWrapper wrapper = new TaggedWrapper(5, new TransformerState(Looper.getMainLooper()));
        TransmuxTask task = new TransmuxTask("t1", output);
        TransmuxChannel.activeTask = task;
        // Kind 27 ends a task only when the finished composition's id matches the active task, so
        // "other" leaves t1 active.
        new PlatformMethodHandler(27, wrapper, new TransmuxResult(1, 2)).onTransmuxResult(new TransmuxListener(new CompositionItem("other")));
        assertSame(task, TransmuxChannel.activeTask);
        new PlatformMethodHandler(27, wrapper, new TransmuxResult(1, 2)).onTransmuxResult(new TransmuxListener(new CompositionItem("t1")));
        // A match sends a complete event carrying both conversion values from TransmuxResult, then
        // clears the active task.
        assertEquals(Map.of("event", "complete", "taskId", "t1", "videoConversionProcess", 1, "audioConversionProcess", 2), events.get(0));
        assertNull(TransmuxChannel.activeTask);

        TransmuxChannel.activeTask = task;
        // The constructor without a kind handles a TransmuxException. Its event carries "Transmux
        // failed" and the exception's error code, and the task's output file is deleted.
        new PlatformMethodHandler(wrapper, null, new TransmuxException(null, 7001)).onTransmuxResult(new TransmuxListener(new CompositionItem("t1")));
        assertEquals(Map.of("event", "error", "taskId", "t1", "message", "Transmux failed", "errorCode", 7001), events.get(1));
        assertFalse(output.exists());
    }

    @Test
    public void listenerEventsReachTheirCallbacks() {
        List<Object> seen = new ArrayList<>();
        AnalyticsListener listener = new AnalyticsListener() {
            @Override
            public void onLoadData(EventTime eventTime, LoadData loadData) {
                seen.add(loadData);
            }

            @Override
            public void onEvents(AnalyticsPlayer player, ListenerEvents events) {
                seen.add(events.eventTimes);
            }
        };
        LoadData data = new LoadData(1, 2, 0, 10);
        // Kind 2 with an EventTime and LoadData calls onLoadData with that data. Kind 0 with a
        // collector and a player calls onEvents with the collector's event times, so seen gets
        // both, in that order.
        new PlatformMethodHandler(2, new EventTime(0, null, null), data).onTransmuxResult(listener);
        AnalyticsCollector collector = new AnalyticsCollector();
        new PlatformMethodHandler(0, collector, new AnalyticsPlayer()).forwardEvent(listener, new EventFlags());
        assertEquals(Arrays.asList(data, collector.eventTimes), seen);
    }

    @Test
    public void sessionTasksSendRatesAndRefuseWhenReleased() throws Exception {
        SessionController controller = new SessionController();
        Bundle[] sent = new Bundle[1];
        // The proxy records the third argument of whatever binder method is called, which is where
        // the handler puts the rate bundle.
        ControllerCallbackBinder binder = (ControllerCallbackBinder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ControllerCallbackBinder.class}, (proxy, method, args) -> sent[0] = (Bundle) args[2]);
        // Kind 11 sends the controller callback with speed and pitch stored under the PlaybackRate
        // keys.
        new PlatformMethodHandler(11, controller, new PlaybackRate(1.5f, 0.8f)).notifyCallback(binder, 3);
        assertEquals(1.5f, sent[0].getFloat(PlaybackRate.KEY_SPEED), 0f);
        assertEquals(0.8f, sent[0].getFloat(PlaybackRate.KEY_PITCH), 0f);

        SessionImpl session = new SessionImpl(activity, "s");
        session.released = true;
        // Kind 21 on a released session returns a finished result with code -100.
        ListenableResult result = (ListenableResult) new PlatformMethodHandler(21, null, null).chainOrCancel(session, null, 1);
        assertEquals(-100, ((SessionResult) result.get()).resultCode);

        // Clears earlier logs so that index 0 holds this call's message.
        ShadowLog.clear();
        // Kind 15 logs under the MediaSessionLegacyStub tag that the media id must not be null,
        // rather than throwing.
        new PlatformMethodHandler(15, session.stub, new QueueItemRef("")).removeQueueItem(null);
        assertEquals("onRemoveQueueItem(): Media ID shouldn't be null", ShadowLog.getLogsForTag("MediaSessionLegacyStub").get(0).msg);
    }

    @Test
    public void eventStoreLoadsABatchWithMetadataAndDeletesOnlyGivenEvents() {
        // The store gets a clock fixed at 0 and the name "app". Rows are written straight into its
        // database, so the test controls the ids and contexts.
        EventStore store = new EventStore(RuntimeEnvironment.getApplication(), new StoreConfig(1 << 20, 1024, 2), () -> 0L, () -> "app");
        SQLiteDatabase db = store.getDatabase();
        Destination destination = new Destination("cct", Priority.DEFAULT, null);
        ContentValues context = new ContentValues();
        context.put("backend_name", "cct");
        context.put("priority", PriorityMapper.toValue(Priority.DEFAULT));
        context.put("next_request_ms", 0);
        // The context row matches the destination's backend name and mapped priority, with
        // next_request_ms 0.
        long contextId = db.insert("transport_contexts", null, context);
        for (int i = 0; i < 3; i++) {
            db.execSQL("INSERT INTO events (context_id, transport_name, timestamp_ms, uptime_ms, payload, num_attempts, payload_encoding, inline) VALUES (?, 'log', 1, 2, x'00', 0, 'proto', 1)",
                    new Object[]{contextId});
        }
        // Two identical metadata rows for event 1 fold into a single map entry.
        db.execSQL("INSERT INTO event_metadata (event_id, name, value) VALUES (1, 'k', 'v'), (1, 'k', 'v')");
        // Kind 0 with a store and a destination loads that destination's events. Of the three rows
        // it returns two, and the first carries the metadata k=v.
        List events = (List) new PlatformMethodHandler(0, store, destination).applyToDatabase(db);
        assertEquals(2, events.size());
        assertEquals(Map.of("k", "v"), ((PersistedEvent) events.get(0)).record.metadata);

        // An empty list deletes nothing, and deleting the first loaded event leaves 2 of the 3
        // rows.
        new PlatformMethodHandler(0, new StoreHolder(store), Collections.emptyList()).execute();
        new PlatformMethodHandler(0, new StoreHolder(store), events.subList(0, 1)).execute();
        assertEquals(2, android.database.DatabaseUtils.queryNumEntries(db, "events"));
    }

    @Test
    public void codecScoreIsZeroOnlyForASupportingCodec() {
        MediaCodecInfo hevc = decoder("hevc", "video/hevc", MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10);
        // Kind 0 with a mime type and a CodecFormat scores a codec that supports both as 0. A
        // codec whose mime type differs scores Integer.MAX_VALUE.
        assertEquals(0, new PlatformMethodHandler(0, "video/hevc", new CodecFormat(MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10)).scoreCodec(hevc));
        assertEquals(Integer.MAX_VALUE, new PlatformMethodHandler(0, "video/avc", new CodecFormat(-1)).scoreCodec(hevc));
    }

    /**
     * Records success values, error codes and notImplemented markers in call order, so one
     * instance can collect several replies.
     */
    static final class Replies implements MethodChannel.Result {
        final List<Object> values = new ArrayList<>();

        public void success(Object result) { values.add(result); }

        public void error(String code, String message, Object details) { values.add(code); }

        public void notImplemented() { values.add("notImplemented"); }
    }

    /**
     * Collects successful events and ignores errors and end of stream.
     */
    static final class Sink implements EventChannel.EventSink {
        final List<Object> events;

        Sink(List<Object> events) { this.events = events; }

        public void success(Object event) { events.add(event); }

        public void error(String code, String message, Object details) { }

        public void endOfStream() { }
    }
}
