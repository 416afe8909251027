package unnamed;

import android.content.Context;

/** The app's system media session (media3 MediaSession). */
public final class PlaybackSession {
    public final SessionImpl impl;

    public PlaybackSession(Context context, String id) {
        this.impl = new SessionImpl(context, id);
    }

    /** The player the session controls. */
    public final PlayerCore getPlayer() {
        return impl.player.player;
    }
}
