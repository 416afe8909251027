/*
 * Holds, in final fields set once by the constructor, what the event store is built from. These
 * are a wall clock, a monotonic clock, its limits, the schema manager and a lazily supplied
 * package name.
 */
package unnamed;

/** Datatransport's SQLite event store (SQLiteEventStore), with what it is built from. */
public final class SQLiteEventStore {
    public final WallTimeClock wallClock;
    public final UptimeClock monotonicClock;
    public final EventStoreLimits config;
    public final SchemaManager schemaManager;
    public final Lazy packageName;

    public SQLiteEventStore(WallTimeClock wallClock, UptimeClock monotonicClock, EventStoreLimits config, SchemaManager schemaManager, Lazy packageName) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.config = config;
        this.schemaManager = schemaManager;
        this.packageName = packageName;
    }
}
