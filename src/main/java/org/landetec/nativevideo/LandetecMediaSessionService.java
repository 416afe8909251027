/*
 * Connects this service's lifecycle to the session and service references held in PlayerHelper,
 * reading and writing them only under PlayerHelper.lock. onGetSession hands out whatever shared
 * session exists at that moment, which may be null. onCreate registers this instance and attaches
 * an existing session.
 */
package org.landetec.nativevideo;

import androidx.media3.session.MediaSessionService;

import unnamed.PlayerHelper;
import unnamed.PlaybackSession;
import unnamed.SessionControllerInfo;

/**
 * Service exposing the process-wide media session held by {@link PlayerHelper}.
 */
public final class LandetecMediaSessionService extends MediaSessionService {

    @Override
    public final PlaybackSession onGetSession(SessionControllerInfo controllerInfo) {
        PlaybackSession session;
        synchronized (PlayerHelper.lock) {
            session = PlayerHelper.session;
        }
        return session;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        synchronized (PlayerHelper.lock) {
            PlayerHelper.service = this;
            PlaybackSession session = PlayerHelper.session;
            // Attach a session that was created before the service started.
            if (session != null && !isSessionAdded(session)) {
                addSession(session);
            }
        }
    }

    @Override
    public final void onDestroy() {
        synchronized (PlayerHelper.lock) {
            // The identity check stops a destroyed older instance from clearing the reference to a
            // newer one that has already registered.
            if (PlayerHelper.service == this) {
                PlayerHelper.service = null;
            }
        }
        super.onDestroy();
    }
}
