package unnamed;

import android.content.ContentValues;

/** Builder of a Watch Next program (androidx.tvprovider WatchNextProgram.Builder): the row's columns in a. */
public final class li5 {
    public final ContentValues a = new ContentValues();
}
