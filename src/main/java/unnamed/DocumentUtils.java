package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Static helpers: DocumentsContract queries of a document (androidx.documentfile DocumentsContractApi19),
 * Compose's observation bookkeeping and border strokes, and the cues a subtitle view shows.
 */
public final class DocumentUtils {
    /** The document's column as text; null when the query fails or the column is null. */
    public static String queryForString(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
            return null;
        }
    }

    /** Whether the provider still has the document. */
    public static boolean exists(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"document_id"}, null, null, null)) {
            return cursor.getCount() > 0;
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
            return false;
        }
    }

    /** Drops the scope's observation of the value; a value nothing observes is dropped. */
    public static void bindTarget(ReferenceSet observations, Object value, TableOwner scope) {
        Set<Object> scopes = observations.scopes.get(value);
        if (scopes != null && scopes.remove(scope) && scopes.isEmpty()) {
            observations.remove(value);
        }
    }

    /** Drops a derived state that nothing observes any more from the derived states' scopes. */
    public static void attachEntry(ReferenceSet derivedStates, DataEntry entry) {
        for (Set<Object> scopes : derivedStates.scopes.values()) {
            scopes.remove(entry);
        }
    }

    /** Compose's BorderStroke(width, SolidColor(color)). */
    public static BorderStroke stroke(long color, float width) {
        return new BorderStroke(width, new PaintBrush(color));
    }

    /** The player's cues that have something to show: text that is not empty, or a picture. */
    public static List toDisplayCues(List cues) {
        List shown = new ArrayList(cues.size());
        for (Object item : cues) {
            Cue cue = (Cue) item;
            if (cue.bitmap != null || cue.text != null && cue.text.length() > 0) {
                shown.add(cue);
            }
        }
        return shown;
    }
}
