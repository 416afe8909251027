package unnamed;

import android.content.Context;

import org.landetec.androidtv.BackgroundWorkKt;

/** Auto download is blocked while the app is signed out: with no server session in the Dart side's preferences there is nothing to fetch. */
public final class AutoDownloadGate {
    public static Boolean isBlocked(Context context) {
        return BackgroundWorkKt.loadSession(context) == null ? Boolean.TRUE : Boolean.FALSE;
    }
}
