package unnamed;

import android.app.PendingIntent;

/** PendingIntent checks (media3 Util). */
public final class PendingIntentHelper {
    /** Whether the intent starts an activity (API 31 and later can tell). */
    public static boolean isActivity(PendingIntent intent) {
        return intent.isActivity();
    }
}
