package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/** A strong memory cache entry: the bitmap, its extras and its size in bytes. */
public final class b14 {
    public final Bitmap a;
    public final Map b;
    public final int c;

    public b14(Bitmap a, Map b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
