package unnamed;

import android.graphics.Bitmap;

/** Bitmap helpers (Coil). */
public final class Bitmaps {
    /** The bytes the bitmap's pixels take. */
    public static int allocationByteCount(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
