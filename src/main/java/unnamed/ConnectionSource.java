package unnamed;

import android.database.sqlite.SQLiteOpenHelper;

/** Opens the app database through its open helper. */
public final class ConnectionSource {
    public final SQLiteOpenHelper helper;

    public ConnectionSource(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public final Object open() {
        return helper.getWritableDatabase();
    }
}
