/*
 * Holds a subtitle's fields for SubtitleConfig to copy; only uri is fixed, other strings default
 * to null, flags to zero.
 */
package unnamed;

import android.net.Uri;

/** Builder of SubtitleConfig. */
public final class SubtitleConfigBuilder {
    public final Uri uri;
    public String mimeType;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public String label;
    public String id;

    public SubtitleConfigBuilder(Uri uri) {
        this.uri = uri;
    }
}
