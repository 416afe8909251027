package unnamed;

import android.util.Log;

/** media3's Log: warnings go to the installed logger, or to android.util.Log when none is installed. */
public final class MediaLog {
    public static final Object LOCK = new Object();
    public static PlayerLogger logger;

    public static void warn(String tag, String message) {
        PlayerLogger installed;
        synchronized (LOCK) {
            installed = logger;
        }
        if (installed != null) installed.warn(tag, message); else Log.w(tag, message);
    }
}
