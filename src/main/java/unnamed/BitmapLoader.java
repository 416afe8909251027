package unnamed;

import android.net.Uri;

/** Loads bitmaps (media3 BitmapLoader). */
public interface BitmapLoader {
    /** The artwork of metadata, or null when it has none. */
    ListenableFuture loadBitmapFromMetadata(MediaMetadata metadata);

    ListenableFuture decodeBitmap(byte[] data);

    ListenableFuture loadBitmap(Uri uri);

    boolean supportsMimeType(String mimeType);
}
