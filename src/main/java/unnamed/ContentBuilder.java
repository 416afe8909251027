package unnamed;

import android.content.ContentValues;

/** Builder of a launcher channel (androidx.tvprovider Channel.Builder): the row's columns in values. */
public final class ContentBuilder {
    public ContentValues values = new ContentValues();

    /** The channel's row: a copy, so later changes to the builder do not reach it. */
    public ContentValues build() {
        return new ContentValues(values);
    }
}
