package unnamed;

import android.util.Log;

/** datatransport's Logging: tags are prefixed "TransportRuntime." and messages formatted. */
public final class Logging {
    public static void warn(String tag, String format, Object... args) {
        Log.w("TransportRuntime." + tag, String.format(format, args));
    }
}
