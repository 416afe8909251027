package unnamed;

/** A step run on the event store's database or one of its cursors (datatransport SQLiteEventStore.Function). */
public interface StoreFunction {
    Object transform(Object value);
}
