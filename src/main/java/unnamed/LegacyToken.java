package unnamed;

import android.media.session.MediaSession;

/** media3's copy of MediaSessionCompat.Token: the platform session token. */
public final class LegacyToken {
    public final MediaSession.Token token;

    public LegacyToken(MediaSession.Token token) {
        this.token = token;
    }
}
