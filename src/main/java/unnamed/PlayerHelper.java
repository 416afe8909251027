package unnamed;

import androidx.media3.session.MediaSessionService;

/** The process-wide media session, the player it controls and the service that publishes it; all change under lock. */
public final class PlayerHelper {
    public static final PlayerHelper INSTANCE = new PlayerHelper();
    public static final Object lock = new Object();
    public static PlaybackSession session;
    public static MediaSessionService service;
    /** The player the session controls now. */
    public static PlayerCore player;
    /** The app's session callback (media3 MediaSession.Callback), given to the session when it is built. */
    public static CustomCommandCallback callback;

    /** A player that is being stopped or released no longer counts as the session's player. */
    public final void detachPlayer(PlayerCore released) {
        synchronized (lock) {
            if (player == released) {
                player = null;
            }
        }
    }
}
