package unnamed;

import android.content.Context;

/** Auto download is blocked while the app is signed out: with no server session in the Dart side's preferences there is nothing to fetch. */
public final class AutoDownloadGate {
    public static Boolean isBlocked(Context context) {
        String session = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).getString("flutter.session", null);
        return session == null ? Boolean.TRUE : Boolean.FALSE;
    }
}
