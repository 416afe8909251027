package unnamed;

import android.content.Context;
import android.media.session.MediaSession;

/** The legacy session on a platform MediaSession; compat wraps the platform token. */
public final class LegacySessionImpl {
    public final LegacyToken compat;

    public LegacySessionImpl(Context context, String tag) {
        this.compat = new LegacyToken(new MediaSession(context, tag).getSessionToken());
    }
}
