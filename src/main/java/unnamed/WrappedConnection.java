package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** A connection on an open SQLite database. */
public final class WrappedConnection implements DbConnection {
    public final SQLiteDatabase database;

    public WrappedConnection(Object database) {
        this.database = (SQLiteDatabase) database;
    }
}
