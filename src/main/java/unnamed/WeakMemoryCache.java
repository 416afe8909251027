package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/** The weak part of an image memory cache (Coil WeakMemoryCache): bitmaps kept only while used elsewhere. */
public final class WeakMemoryCache {
    public final Map<MemoryCacheKey, WeakReference<Bitmap>> entries = new HashMap<>();

    public void set(MemoryCacheKey key, Bitmap bitmap, Map extras, int size) {
        synchronized (this.entries) {
            this.entries.put(key, new WeakReference<>(bitmap));
        }
    }
}
