/*
 * One class implements many callback interfaces. Each instance carries three untyped slots,
 * context, payload and target, whose real types depend on the method invoked and on kind.
 * transform persists an event (kind 11), reads events (kind 12) or builds a metrics report.
 * storeEvent creates a kind-11 instance and runs it inside the store's transaction, then schedules
 * the destination. onMethodCall dispatches Flutter channel calls for Watch Next publishing and
 * work scheduling. run and apply bridge completers, coroutines and session handlers to futures.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.Log;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.landetec.androidtv.MainActivity;
import org.landetec.androidtv.WatchNextWorker;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Shared callback object; {@code kind} selects which behaviour a method runs.
public final class WatchNextChannelHandler implements GroupEntryFactory, BundleHandler, FutureResolver, MethodChannel.MethodCallHandler, AsyncTransform, ObjectConsumer, GuardedSection, ArrayProvider, StoreFunction {
    /**
     * Selects the branch in run, transform and apply. The other methods read the slots without
     * checking it.
     */
    public final int kind;
    public final Object context;
    public final Object target;
    public final Object payload;
    // The custom command that kind 6 hands to the session with the extras.
    public Object command;

    /**
     * Kind-6 constructor used by handleBundle: binder goes to context, extras to payload and
     * receiver to target.
     */
    public WatchNextChannelHandler(SessionBinder binder, Command caller, Bundle extras, ResultReceiver receiver) {
        this.kind = 6;
        this.command = caller;
        this.context = binder;
        this.payload = extras;
        this.target = receiver;
    }

    /**
     * Both branches register a listener on the completer's future before starting work, so the
     * listener is attached before the work starts.
     */
    @Override
    public Object run(ResultCompleter completer) {
        DirectExecutor immediate = DirectExecutor.INSTANCE;
        Object target = this.target;
        Object payload = this.payload;
        Object context = this.context;
        switch (this.kind) {
            // Kind 3: the listener flips a shared AtomicBoolean on the future's completion path,
            // and CompletionTask runs on the given executor with the same flag, completer and
            // abort action.
            case 3: {
                Executor executor = (Executor) context;
                String label = (String) payload;
                Action onAbort = (Action) target;
                AtomicBoolean cancelled = new AtomicBoolean(false);
                CancelFlagTask cancelTask = new CancelFlagTask(cancelled, 0);
                ListenableResult future = completer.future;
                // The completer's future may be null, in which case no cancel listener is
                // registered but the task still runs.
                if (future != null) {
                    future.addListener(cancelTask, immediate);
                }

                executor.execute(new CompletionTask(cancelled, completer, onAbort, 0));
                // The returned value is the String held in payload.
                return label;
            }
            // Every kind other than 3 reaches this coroutine branch.
            default: {
                CoroutineContext scopeContext = (CoroutineContext) context;
                CoroutineStart start = (CoroutineStart) payload;
                Function2 block = (Function2) target;
                // The Job is taken from the supplied context, which may hold none, and is passed
                // to a listener on the completer's future.
                Job job = scopeContext.get(Job.Key);
                HandlerTask jobTask = new HandlerTask(5, job);
                ListenableResult future = completer.future;
                if (future != null) {
                    future.addListener(jobTask, immediate);
                }

                // Launches in a scope built from that same context, with the given start mode.
                // ResolverBlock pairs the block with the completer, and the Job from launch is
                // returned.
                return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(scopeContext), EmptyCoroutineContext.INSTANCE, start, new ResolverBlock(block, completer, null, 13));
            }
        }
    }

    /**
     * Forwards the event source's info plus the stored item and callback to each listener it is
     * given.
     */
    @Override
    public void accept(Object listener) {
        EventSource source = (EventSource) this.context;
        LoadInfo item = (LoadInfo) this.payload;
        LoadData callback = (LoadData) this.target;
        ((LoadEventListener) listener).onEvent(source.sourceInfo, item, callback);
    }

    @Override
    public Object transform(Object input) {
        DropReason cacheFull = DropReason.CACHE_FULL;
        Object target = this.target;
        Object payload = this.payload;
        Object context = this.context;
        switch (this.kind) {
            case 11: {
                // Persists one event, splitting large payloads into separate rows.
                EventStore store = (EventStore) context;
                // The kind-11 instance is built by storeEvent through the EventStore constructor,
                // which puts the event in target and the destination in payload.
                EventRecord evt = (EventRecord) target;
                EncodedBody body = evt.body;
                String transportName = evt.transportName;
                Destination backendDest = (Destination) payload;
                SQLiteDatabase db = (SQLiteDatabase) input;
                Integer zero = 0;
                // Used bytes are page count times page size. For example, 1000 pages of 4096 bytes
                // is 4,096,000; at or above maxStorageBytes, one CACHE_FULL drop is recorded and
                // -1 is returned without any insert.
                long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long pageSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                StoreConfig config = store.config;
                Long rowResult;
                if (pageSize * pageCount >= config.maxStorageBytes) {
                    store.recordDropped(1L, cacheFull, transportName);
                    rowResult = -1L;
                } else {
                    // An existing context row for the destination is reused. Otherwise a new one
                    // is inserted with next_request_ms 0, the mapped priority and, if present, the
                    // extras Base64-encoded with flags 0.
                    Long contextId = EventStore.findContextId(db, backendDest);
                    long contextRowId;
                    if (contextId != null) {
                        contextRowId = contextId;
                    } else {
                        ContentValues contextValues = new ContentValues();
                        contextValues.put("backend_name", backendDest.backendName);
                        contextValues.put("priority", Integer.valueOf(PriorityMapper.toValue(backendDest.priority)));
                        contextValues.put("next_request_ms", zero);

                        byte[] extras = backendDest.extras;
                        if (extras != null) {
                            contextValues.put("extras", Base64.encodeToString(extras, 0));
                        }

                        // SQLiteDatabase.insert returns the new row id, or -1 on error, and that
                        // id becomes the events row's context_id.
                        contextRowId = db.insert("transport_contexts", null, contextValues);
                    }

                    int maxBlobByteSizePerRow = config.maxBlobBytes;
                    byte[] payloadBytes = body.bytes;
                    // A payload exactly maxBlobBytes long still counts as inline.
                    boolean inline = payloadBytes.length <= maxBlobByteSizePerRow;
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("context_id", Long.valueOf(contextRowId));
                    contentValues.put("transport_name", transportName);
                    contentValues.put("timestamp_ms", Long.valueOf(evt.eventMillis));
                    contentValues.put("uptime_ms", Long.valueOf(evt.uptimeMillis));
                    contentValues.put("payload_encoding", body.encoding.name);
                    contentValues.put("code", evt.code);
                    contentValues.put("num_attempts", zero);
                    contentValues.put("inline", Boolean.valueOf(inline));
                    // A split event keeps an empty payload in its events row; its bytes live only
                    // in event_payloads.
                    contentValues.put("payload", inline ? payloadBytes : new byte[0]);
                    long eventId = db.insert("events", null, contentValues);
                    if (!inline) {
                        // Part count is rounded up. For example, 2500 bytes with a 1000-byte limit
                        // gives ceil(2.5) = 3 parts, [0,1000), [1000,2000) and [2000,2500),
                        // numbered 1 to 3.
                        int partCount = (int) Math.ceil((double) payloadBytes.length / maxBlobByteSizePerRow);
                        for (int indexOneBased = 1; indexOneBased <= partCount; indexOneBased++) {
                            // Math.min trims the final part to the payload end so it is not
                            // padded.
                            byte[] bytes = Arrays.copyOfRange(payloadBytes, (indexOneBased - 1) * maxBlobByteSizePerRow, Math.min(indexOneBased * maxBlobByteSizePerRow, payloadBytes.length));
                            ContentValues partValues = new ContentValues();
                            partValues.put("event_id", Long.valueOf(eventId));
                            partValues.put("sequence_num", Integer.valueOf(indexOneBased));
                            partValues.put("bytes", bytes);
                            db.insert("event_payloads", null, partValues);
                        }
                    }

                    // One event_metadata row is written per metadata entry, each keyed by the new
                    // event id.
                    for (Iterator metadataIterator = Collections.unmodifiableMap(evt.metadata).entrySet().iterator(); metadataIterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) metadataIterator.next();
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(eventId));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        db.insert("event_metadata", null, metadataValues);
                    }

                    rowResult = eventId;
                }

                return rowResult;
            }
            case 12: {
                // Reads stored events for one destination from the cursor.
                EventStore store = (EventStore) context;
                // The cursor is expected in column order: id, transport name, timestamp, uptime,
                // encoding, payload, code and inline flag.
                ArrayList result = (ArrayList) target;
                Destination destination = (Destination) payload;
                Cursor cursor = (Cursor) input;
                store.getClass();

                while (cursor.moveToNext()) {
                    long rowId = cursor.getLong(0);
                    // Any non-zero value in column 7 means the payload is stored in the events row
                    // itself.
                    boolean inline = cursor.getInt(7) != 0;
                    EventRecordBuilder builder = new EventRecordBuilder();
                    builder.extra = new HashMap<>();
                    String transportName = cursor.getString(1);
                    // A null transport name fails the read, as the builder's null check does.
                    if (transportName == null) {
                        ResultHandler.failNull("Null transportName");
                        break;
                    }

                    builder.name = transportName;
                    builder.startMillis = cursor.getLong(2);
                    builder.option = cursor.getLong(3);
                    if (inline) {
                        String encodingStr = cursor.getString(4);
                        // A null encoding column falls back to EventStore.DEFAULT_ENCODING.
                        Encoding encoding = encodingStr == null ? EventStore.DEFAULT_ENCODING : new Encoding(encodingStr);
                        byte[] blob = cursor.getBlob(5);
                        builder.body = new EncodedBody(encoding, blob);
                    } else {
                        String encodingStr = cursor.getString(4);
                        Encoding encoding = encodingStr == null ? EventStore.DEFAULT_ENCODING : new Encoding(encodingStr);
                        // Parts are read ordered by sequence_num, so joining them restores the
                        // order written by kind 11.
                        Cursor partsCursor = store.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(rowId)}, null, null, "sequence_num");

                        byte[] payloadBytes;
                        try {
                            ArrayList chunks = new ArrayList<>();
                            // The first pass sums the part lengths so the result can be allocated
                            // once. For example, parts of 1000, 1000 and 500 bytes give 2500
                            // bytes, copied at offsets 0, 1000 and 2000.
                            int totalLen = 0;

                            while (partsCursor.moveToNext()) {
                                byte[] part = partsCursor.getBlob(0);
                                chunks.add(part);
                                totalLen += part.length;
                            }

                            payloadBytes = new byte[totalLen];
                            int offset = 0;

                            for (int i = 0; i < chunks.size(); i++) {
                                byte[] chunk = (byte[]) chunks.get(i);
                                System.arraycopy(chunk, 0, payloadBytes, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            // The parts cursor is closed even if reading or copying throws.
                            partsCursor.close();
                        }

                        builder.body = new EncodedBody(encoding, payloadBytes);
                    }

                    // The code is set only when the column holds a value, so a NULL code leaves
                    // the builder's default.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }

                    EventRecord record = builder.build();
                    // Each record is paired with its row id and with the destination passed in,
                    // not one read from the row.
                    result.add(new PersistedEvent(rowId, destination, record));
                }

                // Results are delivered through the list held in target; the return value is
                // always null.
                return null;
            }
            default: {
                // Collects dropped-event counts and storage usage into a metrics report.
                EventStore store = (EventStore) context;
                // Drop counts are grouped per transport name in the HashMap held in payload. The
                // report builder in target collects the groups.
                HashMap droppedByTransport = (HashMap) payload;
                MetricsReportBuilder report = (MetricsReportBuilder) target;
                ArrayList reportGroups = report.items;
                Cursor dropCursor = (Cursor) input;
                store.getClass();

                while (dropCursor.moveToNext()) {
                    String transportName = dropCursor.getString(0);
                    int reasonInt = dropCursor.getInt(1);
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    // Codes 1 to 6 map to specific reasons. Code 0 keeps REASON_UNKNOWN silently,
                    // and any other code logs a warning and also keeps REASON_UNKNOWN.
                    switch (reasonInt) {
                        case 0:
                            break;
                        case 1:
                            reason = DropReason.MESSAGE_TOO_OLD;
                            break;
                        case 2:
                            reason = cacheFull;
                            break;
                        case 3:
                            reason = DropReason.PAYLOAD_TOO_BIG;
                            break;
                        case 4:
                            reason = DropReason.MAX_RETRIES_REACHED;
                            break;
                        case 5:
                            reason = DropReason.INVALID_PAYLOD;
                            break;
                        case 6:
                            reason = DropReason.SERVER_ERROR;
                            break;
                        default:
                            Logging.warn("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonInt);
                    }

                    long eventsDropped = dropCursor.getLong(2);
                    // The list for a transport is created on its first row; later rows for the
                    // same name append to it.
                    if (!droppedByTransport.containsKey(transportName)) {
                        droppedByTransport.put(transportName, new ArrayList<>());
                    }

                    ((List) droppedByTransport.get(transportName)).add(new DroppedCount(eventsDropped, reason));
                }

                // One DroppedLogGroup is added per transport, in HashMap iteration order rather
                // than cursor order.
                for (Map.Entry entry : (Set<Map.Entry>) droppedByTransport.entrySet()) {
                    String key = (String) entry.getKey();
                    List events = Collections.unmodifiableList((List) entry.getValue());
                    reportGroups.add(new DroppedLogGroup(key, events));
                }

                long currentTime = store.clock.getTime();
                SQLiteDatabase db = store.getDatabase();
                // The last upload time is read inside a transaction, and the window runs from that
                // time to the clock's current time.
                db.beginTransaction();

                TimeWindow window;

                try {
                    Cursor uploadCursor = db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);

                    try {
                        uploadCursor.moveToNext();
                        long lastUpload = uploadCursor.getLong(0);
                        window = new TimeWindow(lastUpload, currentTime);
                    } finally {
                        uploadCursor.close();
                    }

                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }

                report.window = window;
                long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long usedBytes = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // Usage is computed as page size times page count, while the reported capacity is
                // taken from StoreConfig.DEFAULT.
                long maxStorageSizeInBytes = StoreConfig.DEFAULT.maxStorageBytes;
                StorageUsage usage = new StorageUsage(usedBytes, maxStorageSizeInBytes);
                report.storage = new StorageMetrics(usage);
                report.tag = (String) store.packageNameSupplier.get();
                // The groups list is wrapped as unmodifiable when the report is built.
                return new MetricsReport(report.window, Collections.unmodifiableList(reportGroups), report.storage, report.tag);
            }
        }
    }

    /**
     * Sends the stored command and extras to the session on behalf of the given controller.
     */
    @Override
    public void handleBundle(SessionControllerInfo response) {
        SessionBinder binder = (SessionBinder) this.context;
        Bundle extras = (Bundle) this.payload;
        ResultReceiver receiver = (ResultReceiver) this.target;
        Bundle paramsBundle = extras;
        SessionImpl session = binder.session;
        // A null extras bundle is replaced with Bundle.EMPTY, so the session always receives a
        // bundle.
        if (paramsBundle == null) {
            paramsBundle = Bundle.EMPTY;
        }

        ListenableResult commandResult = session.handleCommand(response, this.command, paramsBundle);
        // Without a receiver, the command's result is not observed here; with one, a listener is
        // run on the direct executor when the result completes.
        if (receiver != null) {
            commandResult.addListener(new TaskRunnable(27, commandResult, receiver), DirectExecutor.INSTANCE);
        }

    }

    /**
     * Creates one TrackSelectionInfo per option set, pairing option i with qualityLevels[i]. The
     * array must be at least as long as optionSets, or indexing throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public ImmutableList buildTaskGroup(int index, TrackGroupInfo optionSets, int[] qualityLevels) {
        TrackParameters config = (TrackParameters) this.context;
        String primaryText = (String) this.payload;
        String secondaryText = (String) this.target;
        ImmutableListBuilder entries = new ImmutableListBuilder(4);

        for (int i = 0; i < optionSets.length; ++i) {
            entries.add(new TrackSelectionInfo(index, optionSets, i, config, qualityLevels[i], primaryText, secondaryText));
        }

        return entries.build();
    }

    /**
     * Takes the factory's full parser array and swaps out parsers in place.
     */
    @Override
    public StreamParser[] replaceTransformers() throws IllegalAccessException {
        DefaultParserFactory factory = (DefaultParserFactory) this.context;
        ChannelsHelper helper = (ChannelsHelper) this.payload;
        ParserSettings settings = (ParserSettings) this.target;
        StreamParser[] parsers = factory.createAll();

        for (int i = 0; i < parsers.length; ++i) {
            // Each ReplaceableParser is replaced at the same index by a WrappedParser built from
            // the helper and settings; all other parsers keep their positions.
            if (parsers[i] instanceof ReplaceableParser) {
                parsers[i] = new WrappedParser(helper, settings);
            }
        }

        return parsers;
    }

    /**
     * Logs the event, then inserts it through a kind-11 instance run inside the store's
     * transaction. That call resolves to the EventStore constructor, so the event lands in target
     * and the destination in payload. The Long result is only null-checked.
     */
    @Override
    public Object storeEvent() {
        Uploader uploader = (Uploader) this.context;
        Destination backendDest = (Destination) this.payload;
        EventRecord evt = (EventRecord) this.target;
        EventStore eventStore = uploader.eventStore;
        eventStore.getClass();
        Priority priority = backendDest.priority;
        String transportName = evt.transportName;
        String backendName = backendDest.backendName;
        Log.d("TransportRuntime.".concat("SQLiteEventStore"), "Storing event with priority=" + priority + ", name=" + transportName + " for destination " + backendName);
        ((Long) eventStore.runInTransaction(new WatchNextChannelHandler(eventStore, evt, backendDest, 11))).getClass();
        // The destination is scheduled after every store attempt, including one where the kind-11
        // branch returned -1 for full storage.
        uploader.scheduler.schedule(backendDest, 1, false);
        return null;
    }

    /**
     * Handles Flutter channel calls. Each recognized method replies success, and
     * getInitialDeepLink replies with the stored link. Method names that are null or unrecognized
     * end in notImplemented.
     */
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        WatchNextPublisher publisher = (WatchNextPublisher) this.context;
        // The two executors come from the publisher's and the TV channel holder's secondary
        // fields.
        Executor publishExecutor = (ExecutorService) publisher.secondary;
        StateHolder tvChannels = (StateHolder) this.payload;
        Executor channelsExecutor = (ExecutorService) tvChannels.secondary;
        MainActivity activity = (MainActivity) this.target;
        call.getClass();
        result.getClass();
        String method = call.method;
        if (method != null) {
            // The switch is on the hash code, and each case re-checks the exact string, so a
            // colliding name falls through to notImplemented.
            int hashCode = method.hashCode();
            // When the caller omits the list argument, publish and publishChannels fall back to an
            // empty list.
            List items = EmptyList.INSTANCE;
            switch (hashCode) {
                case -1497329867: {
                    if (!method.equals("cancelPeriodic")) {
                        break;
                    }
                    Context application = activity.getApplicationContext();
                    application.getClass();
                    WorkScheduler scheduler = WorkScheduler.getInstance(application);
                    WorkTracer tracer = scheduler.configuration.tracer;
                    String operationName = "CancelWorkByName_".concat("watch_next_refresh");
                    SerialTaskExecutor serialExecutor = scheduler.taskExecutor.serialExecutor;
                    serialExecutor.getClass();
                    // Cancellation of the "watch_next_refresh" work is launched on the scheduler's
                    // serial executor, and success is replied immediately without waiting for it.
                    Operations.launch(tracer, operationName, serialExecutor, new CancelWorkRunnable("watch_next_refresh", scheduler));
                    result.success(null);
                    return;
                }
                case -1446410670: {
                    if (!method.equals("schedulePeriodic")) {
                        break;
                    }
                    Context application = activity.getApplicationContext();
                    application.getClass();
                    WorkScheduler scheduler = WorkScheduler.getInstance(application);
                    // Every hour, with a 15-minute delay before the first run.
                    RequestBuilder builder = (PeriodicRequestBuilder) new PeriodicRequestBuilder(WatchNextWorker.class, 1L, TimeUnit.HOURS).setInitialDelay(15L, TimeUnit.MINUTES);
                    LinkedHashSet triggers = new LinkedHashSet<>();
                    NetworkRequestSpec networkRequest = new NetworkRequestSpec(null);
                    Set contentTriggers = SetUtils.toSet(triggers);
                    NetworkKind networkKind = NetworkKind.CONNECTED;
                    // Requires a connected network; the four boolean constraints are false, both
                    // long limits are -1 and the content trigger set is empty.
                    WorkConstraints constraints = new WorkConstraints(networkRequest, networkKind, false, false, false, false, -1L, -1L, contentTriggers);
                    builder.workSpec.constraints = constraints;
                    PeriodicRequest request = ((PeriodicRequestBuilder) builder.thisBuilder()).build();
                    // Enqueued under the same unique name that cancelPeriodic cancels, with KEEP
                    // as the policy.
                    scheduler.enqueueUniqueWork("watch_next_refresh", WorkPolicy.KEEP, request);
                    result.success(null);
                    return;
                }
                case -235365105: {
                    if (!method.equals("publish")) {
                        break;
                    }
                    List itemsArg = (List) call.argument("items");
                    if (itemsArg != null) {
                        items = itemsArg;
                    }
                    // Below API 26 nothing is published, yet the call still replies success.
                    if (Build.VERSION.SDK_INT >= 26) {
                        publishExecutor.execute(new IndexedTask(29, publisher, items));
                    }
                    result.success(null);
                    return;
                }
                case 94746189:
                    if (!method.equals("clear")) {
                        break;
                    }
                    if (Build.VERSION.SDK_INT >= 26) {
                        // The API 26 gate works the same way as publish: older devices still get
                        // success with no work done.
                        publishExecutor.execute(new ClearTask(3, publisher));
                    }
                    result.success(null);
                    return;
                case 410063590: {
                    if (!method.equals("runRefreshNow")) {
                        break;
                    }
                    Context application = activity.getApplicationContext();
                    application.getClass();
                    // Enqueues a single WatchNextWorker run with no constraints.
                    WorkScheduler.getInstance(application).enqueue(new OneTimeRequestBuilder(WatchNextWorker.class).build());
                    result.success(null);
                    return;
                }
                case 694395197:
                    if (!method.equals("clearChannels")) {
                        break;
                    }
                    // When TV channels are unsupported, nothing runs but success is still replied.
                    if (tvChannels.isTvChannelsSupported()) {
                        channelsExecutor.execute(new HandlerTask(20, tvChannels));
                    }
                    result.success(null);
                    return;
                case 1958138932:
                    if (!method.equals("getInitialDeepLink")) {
                        break;
                    }
                    result.success(activity.initialDeepLink);
                    // The link is cleared after being sent, so only the first call returns it;
                    // later calls get null.
                    activity.initialDeepLink = null;
                    return;
                case 2068620799: {
                    if (!method.equals("publishChannels")) {
                        break;
                    }
                    List channelsArg = (List) call.argument("channels");
                    if (channelsArg != null) {
                        items = channelsArg;
                    }
                    if (tvChannels.isTvChannelsSupported()) {
                        // Runs on the channels executor rather than the publish executor.
                        channelsExecutor.execute(new IndexedTask(9, tvChannels, items));
                    }
                    result.success(null);
                    return;
                }
                default:
                    break;
            }
        }

        result.notImplemented();
    }

    /**
     * Chosen over the general constructor whenever the first argument is typed EventStore and the
     * third Destination. Its argument order is context, target, payload, unlike the general
     * constructor's context, payload, target.
     */
    public WatchNextChannelHandler(EventStore eventStore, Object target, Destination destination, int kind) {
        this.kind = kind;
        this.context = eventStore;
        this.target = target;
        this.payload = destination;
    }

    /**
     * General constructor: slots are filled in the order context, payload, target.
     */
    public WatchNextChannelHandler(Object context, Object payload, Object target, int kind) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Both branches build a runnable for the session. They pair it with a fresh SettableResult and
     * a SessionResult(0), and hand all three to HandlerUtils.postOrRun on the session's handler.
     * The caller gets that SettableResult.
     */
    @Override
    public ListenableResult apply(Object input) {
        Object target = this.target;
        Object payload = this.payload;
        Object context = this.context;
        switch (this.kind) {
            // Kind 7 handles request parameters: a SwitchRunnable of kind 16 carries the session,
            // command handler and params.
            case 7: {
                SessionImpl session = (SessionImpl) context;
                SessionControllerInfo controller = (SessionControllerInfo) payload;
                SessionCommandHandler commandHandler = (SessionCommandHandler) target;
                RequestParams params = (RequestParams) input;
                Handler destHandler = session.handler;
                // The controller is attached by wrapping the handling runnable in a TaskRunnable
                // together with the session.
                SwitchRunnable handleSuccess = new SwitchRunnable(session, commandHandler, params, 16);
                TaskRunnable task = new TaskRunnable(session, controller, handleSuccess);
                SessionResult fallback = new SessionResult(0);
                SettableResult future = new SettableResult();
                HandlerUtils.postOrRun(destHandler, new SwitchRunnable(future, task, fallback, 25));
                return future;
            }
            // Every kind other than 7 treats the input as a list of ids and queues a player task
            // for that list.
            default: {
                SessionImpl session = (SessionImpl) context;
                SessionControllerInfo controller = (SessionControllerInfo) payload;
                SessionPlayerTask callback = (SessionPlayerTask) target;
                List idsToSend = (List) input;
                Handler destHandler = session.handler;
                QueuedTask queued = new QueuedTask(session, callback, controller, idsToSend, 15);
                TaskRunnable task = new TaskRunnable(session, controller, queued);
                SessionResult fallback = new SessionResult(0);
                SettableResult future = new SettableResult();
                HandlerUtils.postOrRun(destHandler, new SwitchRunnable(future, task, fallback, 25));
                return future;
            }
        }
    }
}
