/*
 * Collects a player, context, id, activity and custom-command callback; build then creates a
 * session with that id and wires the others into its implementation.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;

/** Builds the app's media session for a player (media3 MediaSession.Builder). */
public final class SessionBuilder {
    public final PlayerCore player;
    public final Context context;
    /**
     * Stays the empty string unless the caller sets it before build.
     */
    public String id = "";
    public CustomCommandCallback callback;
    public PendingIntent sessionActivity;

    public SessionBuilder(PlayerCore player, Context context) {
        this.player = player;
        this.context = context;
    }

    /**
     * Each call builds a separate session around a new wrapper of the same player.
     */
    public final PlaybackSession build() {
        PlaybackSession session = new PlaybackSession(context, id);
        session.impl.player = new SessionPlayer(player);
        session.impl.sessionActivity = sessionActivity;
        session.impl.customCommands = callback;
        return session;
    }
}
