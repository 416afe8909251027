// Stand-in for Google Cast (com.google.android.gms.cast.framework.SessionManager): the current Cast
// session (null while none is connected) and the listeners told of session changes.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;

public final class SessionManager {
    private final ArrayList<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private CastSession currentCastSession;

    public CastSession getCurrentCastSession() {
        return currentCastSession;
    }

    public void addSessionManagerListener(SessionManagerListener<CastSession> listener, Class<CastSession> sessionClass) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeSessionManagerListener(SessionManagerListener<CastSession> listener, Class<CastSession> sessionClass) {
        listeners.remove(listener);
    }
}
