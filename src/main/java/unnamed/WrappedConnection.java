package unnamed;

/** A connection on an open SQLite database (not read here). */
public final class WrappedConnection implements DbConnection {
    public WrappedConnection(Object database) {
    }
}
