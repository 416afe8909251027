package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/** An image found in the memory cache, with its extras (Coil MemoryCache.Value). */
public final class MemoryCacheValue {
    public final Bitmap bitmap;
    public final Map extras;

    public MemoryCacheValue(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
