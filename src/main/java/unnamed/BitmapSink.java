/*
 * Receives keyed bitmap work: creates request entries, takes delivered bitmaps and status codes.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapSink {
    BitmapEntry createRequest(BitmapKey key);
    void deliverBitmap(BitmapKey key, Bitmap bitmap, Map map);
    void onStatus(int status);
}
