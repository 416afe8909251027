// Stand-in for Google Cast's session callbacks (com.google.android.gms.cast.framework.SessionManagerListener): the
// ones the stand-in SessionManager makes.
package com.google.android.gms.cast.framework;

public interface SessionManagerListener<T> {
    void onSessionStarting(T session);

    void onSessionStarted(T session, String sessionId);

    void onSessionStartFailed(T session, int error);

    void onSessionEnded(T session, int error);
}
