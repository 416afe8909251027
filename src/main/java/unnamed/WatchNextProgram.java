package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Arrays;
import java.util.List;

/** A row of the TV launcher's Watch Next programs table (androidx.tvprovider WatchNextProgram). */
public final class WatchNextProgram {
    /** The columns read back from the launcher. */
    public static final String[] PROJECTION = {
        "_id", "internal_provider_id", "browsable", "type", "watch_next_type", "title", "episode_title",
        "season_display_number", "episode_display_number", "short_description", "poster_art_uri",
        "poster_art_aspect_ratio", "duration_millis", "last_playback_position_millis",
        "last_engagement_time_utc_millis", "intent_uri"};

    /** Integer columns; the others hold text. */
    private static final List<String> NUMBER_COLUMNS = Arrays.asList("_id", "browsable", "type", "watch_next_type",
            "poster_art_aspect_ratio", "duration_millis", "last_playback_position_millis", "last_engagement_time_utc_millis");

    public ContentValues values = new ContentValues();

    /** The values to insert: a copy, so later changes to this program do not reach them. */
    public ContentValues toContentValues() {
        return new ContentValues(this.values);
    }

    /**
     * Reads the cursor's current row. An integer column that holds no number throws (for example
     * NumberFormatException), and the row cannot be read.
     */
    public static WatchNextProgram fromCursor(Cursor cursor) {
        WatchNextProgram program = new WatchNextProgram();
        for (String column : PROJECTION) {
            int index = cursor.getColumnIndex(column);
            if (index < 0 || cursor.isNull(index)) {
                continue;
            }
            if (NUMBER_COLUMNS.contains(column)) {
                program.values.put(column, cursor.getLong(index));
            } else {
                program.values.put(column, cursor.getString(index));
            }
        }
        return program;
    }
}
