package unnamed;

import android.content.ContentValues;

/** Builder of a Watch Next program (androidx.tvprovider WatchNextProgram.Builder): the row's columns in values. */
public final class WatchNextProgramBuilder {
    public final ContentValues values = new ContentValues();
}
