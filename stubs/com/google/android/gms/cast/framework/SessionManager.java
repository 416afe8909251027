// Stand-in for Google Cast's session manager (com.google.android.gms.cast.framework.SessionManager): the
// current session and its listeners. startSession stands in for the SDK reacting to a selected
// route: it starts a session with the receiver on the main thread and tells the listeners, or tells
// them the start failed (error 2005) when the receiver refuses.
package com.google.android.gms.cast.framework;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.CastDevice;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SessionManager {
    private final CopyOnWriteArrayList<SessionManagerListener<CastSession>> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CastSession current;

    public CastSession getCurrentCastSession() {
        return current;
    }

    public <T> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
        listeners.add((SessionManagerListener) listener);
    }

    public <T> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
        listeners.remove(listener);
    }

    public void startSession(CastDevice device) {
        handler.post(() -> {
            CastSession session = new CastSession(device);
            for (SessionManagerListener<CastSession> listener : listeners) listener.onSessionStarting(session);
            if (device.refusesSessions) {
                for (SessionManagerListener<CastSession> listener : listeners) listener.onSessionStartFailed(session, 2005);
                return;
            }
            current = session;
            for (SessionManagerListener<CastSession> listener : listeners) listener.onSessionStarted(session, device.getDeviceId() + "-session");
        });
    }

    public void endCurrentSession(boolean stopCasting) {
        CastSession ended = current;
        current = null;
        if (ended != null) {
            for (SessionManagerListener<CastSession> listener : listeners) listener.onSessionEnded(ended, 0);
        }
    }
}
