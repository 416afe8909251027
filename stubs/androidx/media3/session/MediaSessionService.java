// Stand-in for androidx.media3.session.MediaSessionService: a service that publishes media sessions.
// It keeps the sessions added to it; the controller binding of the library is not rebuilt.
package androidx.media3.session;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import unnamed.PlaybackSession;
import unnamed.SessionControllerInfo;

public abstract class MediaSessionService extends Service {
    private final List<PlaybackSession> sessions = new ArrayList<>();

    /** The session for a connecting controller, or null to refuse it. */
    public abstract PlaybackSession onGetSession(SessionControllerInfo controllerInfo);

    public final synchronized boolean isSessionAdded(PlaybackSession session) {
        return sessions.contains(session);
    }

    public final synchronized void addSession(PlaybackSession session) {
        if (!sessions.contains(session)) {
            sessions.add(session);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
