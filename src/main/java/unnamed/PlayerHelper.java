package unnamed;

import androidx.media3.session.MediaSessionService;

/** The process-wide media session and the service that publishes it; both change under lock. */
public final class PlayerHelper {
    public static final Object lock = new Object();
    public static PlaybackSession session;
    public static MediaSessionService service;
}
