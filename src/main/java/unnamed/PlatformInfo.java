package unnamed;

import android.os.Build;

/** The device description the player logs with its events (media3 Util.DEVICE_DEBUG_INFO). */
public final class PlatformInfo {
    public static final String description = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
}
