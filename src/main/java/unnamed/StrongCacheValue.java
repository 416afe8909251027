package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/** A strong memory cache entry: the bitmap, its extras and its size in bytes. */
public final class StrongCacheValue {
    public final Bitmap bitmap;
    public final Map extras;
    public final int size;

    public StrongCacheValue(Bitmap bitmap, Map extras, int size) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.size = size;
    }
}
