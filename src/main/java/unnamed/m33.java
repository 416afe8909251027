package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/** An image found in the memory cache, with its extras (Coil MemoryCache.Value). */
public final class m33 {
    public final Bitmap bitmap;
    public final Map extras;

    public m33(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
