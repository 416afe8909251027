package unnamed;

import android.content.Context;

/** The working part of a PlaybackSession (media3 MediaSessionImpl): its legacy stub and its token. */
public final class SessionImpl {
    public final LegacyStub stub;
    public final SessionToken descriptor;

    public SessionImpl(Context context, String id) {
        this.stub = new LegacyStub(new LegacySession(new LegacySessionImpl(context, id)));
        this.descriptor = new SessionToken(context.getApplicationInfo().uid, context.getPackageName());
    }
}
