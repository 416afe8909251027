package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.tv.TvContract;
import android.os.Build;

/** Static helpers: hardware bitmap configs, and asking the TV launcher to show a channel. */
public final class BitmapUtils {
    public static boolean isHardware(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    /** Asks the system to make the app's channel browsable on the home screen (API 26 and later). */
    public static void requestChannelBrowsable(Context context, long channelId) {
        if (Build.VERSION.SDK_INT >= 26) {
            TvContract.requestChannelBrowsable(context, channelId);
        }
    }
}
