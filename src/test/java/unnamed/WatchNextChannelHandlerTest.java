/*
 * Drives WatchNextChannelHandler through three groups of roles chosen by its constructor
 * arguments. The first completes a ResultCompleter from an executor task or a coroutine. The
 * second writes, reads back and drops events in an SQLite-backed EventStore. The third forwards
 * media callbacks to load listeners, session commands and parser lists. Robolectric supplies the
 * application Context, the database and Bundle.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WatchNextChannelHandler's library roles: work futures, the telemetry event store, media3 lambdas. */
@RunWith(RobolectricTestRunner.class)
public class WatchNextChannelHandlerTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void workFuturesRunTheirBlockUnlessCancelled() throws Exception {
        ResultCompleter completer = new ResultCompleter();
        // run returns the tag, and on a direct executor it completes the result with the action's
        // value before returning.
        assertEquals("tag", new WatchNextChannelHandler((Executor) DirectExecutor.INSTANCE, "tag", (Action) () -> 42, 3).run(completer));
        assertEquals(42, completer.result.get());
        List<Runnable> queued = new ArrayList<>();
        List<Object> ran = new ArrayList<>();
        ResultCompleter cancelled = new ResultCompleter();
        new WatchNextChannelHandler((Executor) queued::add, "tag", (Action) () -> ran.add(1), 3).run(cancelled);
        // Cancelling before the queued task runs must keep the action from running, so ran stays
        // empty.
        cancelled.result.cancel(false);
        queued.get(0).run();
        assertTrue(ran.isEmpty());
        ResultCompleter launched = new ResultCompleter();
        Function2<Object, Object, Object> block = (scope, continuation) -> "done";
        // The block runs on an unconfined dispatcher with its own Job; the 1 s timeout on get only
        // guards against a hang.
        new WatchNextChannelHandler(Dispatchers.getUnconfined().plus(JobKt.Job(null)), CoroutineStart.DEFAULT, block, 0).run(launched);
        assertEquals("done", launched.result.get(1, TimeUnit.SECONDS));
    }

    @Test
    public void eventsAreStoredInPartsReadBackAndDropsReported() throws Exception {
        EventStore store = new EventStore(app, new StoreConfig(1 << 20, 2, 200), () -> 1000L, () -> "site.pk187.foxfin");
        Destination destination = new Destination("cct", Priority.DEFAULT, null);
        EventRecordBuilder builder = new EventRecordBuilder();
        builder.name = "log";
        builder.startMillis = 5;
        builder.code = 7;
        builder.body = new EncodedBody(EventStore.DEFAULT_ENCODING, new byte[] {1, 2, 3});
        List<Object> scheduled = new ArrayList<>();
        // Storing the event asks the uploader's scheduler exactly once, for this destination.
        new WatchNextChannelHandler(new Uploader(store, (d, attempt, force) -> scheduled.add(d)), destination, builder.build(), 0).storeEvent();
        assertEquals(List.of(destination), scheduled);
        ArrayList events = new ArrayList();
        SQLiteDatabase db = store.getDatabase();
        // The cursor callback built around the events list turns each row back into a
        // PersistedEvent, whose fields are compared below.
        EventStore.readCursor(db.query("events", new String[] {"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"},
                null, null, null, null, null), new WatchNextChannelHandler(store, events, destination, 12));
        EventRecord record = ((PersistedEvent) events.get(0)).record;
        assertEquals("log", record.transportName);
        assertEquals(7, (int) record.code);
        assertArrayEquals(new byte[] {1, 2, 3}, record.body.bytes);

        // This store gets 0 where the first one had 1 << 20; its insert returns -1 and records a
        // CACHE_FULL drop of one event.
        EventStore full = new EventStore(app, new StoreConfig(0, 2, 200), () -> 2000L, () -> "site.pk187.foxfin");
        assertEquals(-1L, full.runInTransaction(new WatchNextChannelHandler(full, record, destination, 11)));
        // The drop query uses the first store's database handle yet sees the drop written by full,
        // so both stores must be working on the same database.
        MetricsReport report = (MetricsReport) EventStore.readCursor(db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", null),
                new WatchNextChannelHandler(full, new HashMap(), new MetricsReportBuilder(), 0));
        DroppedCount drop = (DroppedCount) ((DroppedLogGroup) report.droppedGroups.get(0)).drops.get(0);
        assertEquals(DropReason.CACHE_FULL, drop.reason);
        assertEquals(1L, drop.count);
        // The namespace comes from the supplier passed to the store.
        assertEquals("site.pk187.foxfin", report.appNamespace);
    }

    @Test
    public void media3LambdasDispatchTheirCalls() throws Exception {
        EventSource source = new EventSource();
        source.sourceInfo = "window 0";
        LoadInfo info = new LoadInfo(null, Uri.EMPTY, Map.of(), 1, 2, 3);
        LoadData data = new LoadData(1, 2, 3, 4);
        List<Object> heard = new ArrayList<>();
        // accept passes the source's sourceInfo, the LoadInfo and the LoadData to the listener, in
        // that order.
        new WatchNextChannelHandler(source, info, data, 0).accept((LoadEventListener) (s, i, d) -> heard.addAll(List.of(s, i, d)));
        assertEquals(List.of("window 0", info, data), heard);

        SessionImpl session = new SessionImpl(app, "s");
        SessionControllerInfo controller = new SessionControllerInfo(new ControllerIdentity("pkg", 1, 2));
        // Code 0 comes back only for action "skip" with argument n = 2, so it proves that both the
        // command and the extras reached the session.
        session.customCommands = (c, command, args) -> new SessionResult(command.action.equals("skip") && args.getInt("n") == 2 ? 0 : -1);
        Bundle extras = new Bundle();
        extras.putInt("n", 2);
        int[] code = {99};
        // A ResultReceiver built with a null Handler calls onReceiveResult directly on the sending
        // thread, so code is set before the assertion.
        new WatchNextChannelHandler(new SessionBinder(session), new Command(Bundle.EMPTY, "skip"), extras, new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                code[0] = resultCode;
            }
        }).handleBundle(controller);
        assertEquals(0, code[0]);

        List<Object> played = new ArrayList<>();
        // apply hands the item list to the player task and returns a future whose SessionResult
        // carries code 0.
        ListenableResult done = new WatchNextChannelHandler(session, controller, (SessionPlayerTask) (s, c, items) -> played.add(items), 8).apply(List.of("a"));
        assertEquals(0, ((SessionResult) done.get(1, TimeUnit.SECONDS)).resultCode);
        assertEquals(List.of(List.of("a")), played);

        ReplaceableParser replaced = new ReplaceableParser();
        StreamParser kept = new StreamParser() { };
        ChannelsHelper helper = new ChannelsHelper();
        // A replaceable parser comes back wrapped with the helper, while the other one is returned
        // as the same instance.
        StreamParser[] parsers = new WatchNextChannelHandler((DefaultParserFactory) () -> new StreamParser[] {replaced, kept}, helper, new ParserSettings(), 0).replaceTransformers();
        assertSame(helper, ((WrappedParser) parsers[0]).helper);
        assertSame(kept, parsers[1]);
    }
}
