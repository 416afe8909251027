package unnamed;

/** Creates and upgrades the event store's SQLite schema (datatransport SchemaManager). */
public final class SchemaManager {
}
