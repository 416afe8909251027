package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/** The strong part of an image memory cache (Coil StrongMemoryCache). */
public interface ts4 {
    m33 i(l33 key);

    void f(l33 key, Bitmap bitmap, Map extras);

    /** Trims the cache for a ComponentCallbacks2 memory level. */
    void r(int level);
}
