package unnamed;

import android.content.ContentValues;

/** Builder of a preview program (androidx.tvprovider PreviewProgram.Builder): the row's columns in values. */
public final class ProgramBuilder {
    public final ContentValues values = new ContentValues();
}
