package unnamed;

import android.app.PendingIntent;
import android.content.Context;

/** The working part of a PlaybackSession (media3 MediaSessionImpl): its legacy stub and its token. */
public final class SessionImpl {
    public final LegacyStub stub;
    public final SessionToken descriptor;
    /** The player the session controls, as the session sees it. */
    public WrappedPlayer playerWrapper;
    /** The activity the system opens for the session, and the app's callback. */
    public PendingIntent sessionActivity;
    public Object callback;

    public SessionImpl(Context context, String id) {
        this.stub = new LegacyStub(new LegacySession(new LegacySessionImpl(context, id)));
        this.descriptor = new SessionToken(context.getApplicationInfo().uid, context.getPackageName());
    }

    /** Points the session at another player (media3 MediaSessionImpl.setPlayerInternal); the old one is let go. */
    public final void setPlayerInternal(WrappedPlayer oldPlayer, WrappedPlayer newPlayer) {
        if (playerWrapper == oldPlayer) {
            playerWrapper = newPlayer;
        }
    }
}
