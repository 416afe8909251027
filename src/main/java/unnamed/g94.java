package unnamed;

/** Datatransport's SQLite event store (SQLiteEventStore), with what it is built from. */
public final class g94 {
    public final dd5 wallClock;
    public final ns2 monotonicClock;
    public final ys config;
    public final vb4 schemaManager;
    public final bf2 packageName;

    public g94(dd5 wallClock, ns2 monotonicClock, ys config, vb4 schemaManager, bf2 packageName) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.config = config;
        this.schemaManager = schemaManager;
        this.packageName = packageName;
    }
}
