package unnamed;

/** The limits of datatransport's event store (EventStoreConfig); f holds its defaults, which nothing reads here. */
public final class ys {
    public static final ys f = new ys();
}
