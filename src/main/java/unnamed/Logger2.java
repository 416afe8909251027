/*
 * Static wrappers that pass a tag, a message and an optional throwable straight to
 * android.util.Log at warning or error level.
 */
package unnamed;

import android.util.Log;

/** Log wrapper (media3 Log). */
public final class Logger2 {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
