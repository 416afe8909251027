package unnamed;

import android.net.Uri;

/** Loads bitmaps (media3 BitmapLoader). */
public interface bz {
    /** The artwork of metadata, or null when it has none. */
    sk2 o(MediaMetadata metadata);

    sk2 p(byte[] data);

    sk2 k(Uri uri);

    boolean n(String mimeType);
}
