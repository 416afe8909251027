package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/** The weak part of an image memory cache (Coil WeakMemoryCache): bitmaps kept only while used elsewhere. */
public final class px0 {
    public final Map<l33, WeakReference<Bitmap>> entries = new HashMap<>();

    public void x(l33 key, Bitmap bitmap, Map extras, int size) {
        synchronized (this.entries) {
            this.entries.put(key, new WeakReference<>(bitmap));
        }
    }
}
