package unnamed;

import android.graphics.Bitmap;

/** Bitmap helpers (Coil). */
public final class ap {
    /** The bytes the bitmap's pixels take. */
    public static int f(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
