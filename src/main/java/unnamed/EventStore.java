/*
 * A SQLite database of events awaiting upload, their extra payload parts, their metadata, their
 * destinations and per-source drop counts. onCreate builds the six tables on first open and seeds
 * global_log_event_state with the clock's current time. Writes go through runInTransaction, which
 * commits only when its function returns without throwing. readCursor closes each cursor it is
 * given even when the reading function throws. findContextId and toIdList build the query pieces
 * that locate destinations and events.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

/**
 * The telemetry event store (datatransport SQLiteEventStore): events waiting for upload, their
 * payload parts and metadata, the destinations they go to, and the counts of dropped events.
 */
public final class EventStore extends SQLiteOpenHelper {
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");
    public final StoreConfig config;
    public final EventClock clock;
    public final Supplier packageNameSupplier;

    public EventStore(Context context, StoreConfig config, EventClock clock, Supplier packageNameSupplier) {
        // The arguments are the database file name and schema version 1; SQLiteOpenHelper calls
        // onCreate the first time the database is opened, not here.
        super(context, "datatransport_events.db", null, 1);
        this.config = config;
        this.clock = clock;
        this.packageNameSupplier = packageNameSupplier;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras TEXT)");
        // context_id refers to a transport_contexts _id; num_attempts has no default, so each
        // insert must supply it.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL, payload_encoding TEXT, inline BOOLEAN NOT NULL DEFAULT 1)");
        db.execSQL("CREATE TABLE event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL, bytes BLOB NOT NULL, PRIMARY KEY (sequence_num, event_id))");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)");
        // The composite key allows one counter row per transport and reason, which recordDropped
        // relies on when it chooses between update and insert.
        db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY (log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[] {clock.getTime()});
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    public final Object runInTransaction(StoreFunction function) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = function.transform(db);
            // Without this mark endTransaction rolls back, so an exception from the function
            // discards all of its writes.
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Adds count to the drops of the transport for the reason. */
    public final void recordDropped(long count, DropReason reason, String transportName) {
        // The reason is stored by its enum ordinal, so reordering DropReason's constants would
        // remap the stored counts.
        String[] key = {transportName, Integer.toString(reason.ordinal())};
        runInTransaction(db -> {
            SQLiteDatabase database = (SQLiteDatabase) db;
            // The existence check runs inside the same transaction as the write that follows it.
            boolean known = (Boolean) readCursor(database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key), cursor -> ((Cursor) cursor).getCount() > 0);
            if (known) {
                // Example: a row holding 5 with a count of 3 ends up holding 8.
                database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?", new Object[] {count, key[0], key[1]});
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", transportName);
                values.put("reason", reason.ordinal());
                values.put("events_dropped_count", count);
                database.insert("log_event_dropped", null, values);
            }
            return null;
        });
    }

    /** The row id of the destination in transport_contexts, or null when it has none. */
    public static Long findContextId(SQLiteDatabase db, Destination destination) {
        List<String> args = new ArrayList<>();
        args.add(destination.backendName);
        // Priority is compared as the integer PriorityMapper gives, to match the INTEGER priority
        // column.
        args.add(String.valueOf(PriorityMapper.toValue(destination.priority)));
        String selection = "backend_name = ? and priority = ? and extras is null";
        // A null extras has to match with "is null", because "= ?" never matches NULL in SQL;
        // non-null extras are compared as Base64 text, where flag 0 is Base64.DEFAULT.
        if (destination.extras != null) {
            selection = "backend_name = ? and priority = ? and extras = ?";
            args.add(Base64.encodeToString(destination.extras, 0));
        }
        // Takes the id of the first matching row; when no row matches, the result is null.
        return (Long) readCursor(db.query("transport_contexts", new String[] {"_id"}, selection, args.toArray(new String[0]), null, null, null),
                cursor -> ((Cursor) cursor).moveToNext() ? ((Cursor) cursor).getLong(0) : null);
    }

    /** Runs the function on the cursor, then closes it. */
    public static Object readCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.transform(cursor);
        } finally {
            cursor.close();
        }
    }

    /** "(id1,id2,…)" of the events, for an IN clause. */
    public static String toIdList(Iterable events) {
        StringBuilder ids = new StringBuilder("(");
        for (Iterator it = events.iterator(); it.hasNext();) {
            // Example: events with ids 4 and 9 give "(4,9)", and no events give "()".
            ids.append(((PersistedEvent) it.next()).id);
            if (it.hasNext()) ids.append(',');
        }
        return ids.append(')').toString();
    }
}
