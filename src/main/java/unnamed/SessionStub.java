package unnamed;

import java.lang.ref.WeakReference;

/** The session's binder for media controllers (media3 MediaSessionStub). */
public final class SessionStub {
    public final PlayerInfo playerInfo;
    public final WeakReference<SessionImpl> sessionRef;
    /** The surface a controller set, wrapped for the player; null when cleared. */
    public SurfaceHolderWrapper surfaceHolder;

    public SessionStub(SessionImpl session, PlayerInfo playerInfo) {
        this.sessionRef = new WeakReference<>(session);
        this.playerInfo = playerInfo;
    }
}
