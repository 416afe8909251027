package unnamed;

import android.content.ContentValues;

/** A program of a launcher channel (androidx.tvprovider PreviewProgram). */
public final class PreviewProgram {
    public ContentValues values = new ContentValues();

    /** The values to insert: a copy, so later changes to this program do not reach them. */
    public ContentValues toContentValues() {
        return new ContentValues(values);
    }
}
