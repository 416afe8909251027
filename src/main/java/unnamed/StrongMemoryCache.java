package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/** The strong part of an image memory cache (Coil StrongMemoryCache). */
public interface StrongMemoryCache {
    MemoryCacheValue get(MemoryCacheKey key);

    void set(MemoryCacheKey key, Bitmap bitmap, Map extras);

    /** Trims the cache for a ComponentCallbacks2 memory level. */
    void trimMemory(int level);
}
