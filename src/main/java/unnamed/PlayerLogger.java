package unnamed;

import android.util.Log;

/**
 * The player's log, installed once per process: warnings and errors of the player go to android.util.Log tagged
 * with the view whose session is active, so the main view's problems can be told apart.
 */
public final class PlayerLogger {
    public static final PlayerLogger INSTANCE = new PlayerLogger();
    public static boolean installed;
    public static volatile Object activeSession;

    public final void warn(String tag, String message) {
        Object session = activeSession;
        Log.w(tag, session != null ? message + " [" + session + "]" : message);
    }
}
