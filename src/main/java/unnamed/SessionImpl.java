package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * The working part of a PlaybackSession (media3 MediaSessionImpl): its legacy stub and its token,
 * the application thread its commands run on, the controller of the call in progress, and the
 * app's answer to custom commands.
 */
public final class SessionImpl {
    public final LegacyStub stub;
    public final SessionToken descriptor;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public CustomCommandCallback customCommands;
    public SessionControllerInfo currentController;
    public boolean released;
    public SessionPlayer player;
    /** The activity the system opens for the session. */
    public PendingIntent sessionActivity;

    public SessionImpl(Context context, String id) {
        this.stub = new LegacyStub(this, new LegacySession(new LegacySessionImpl(context, id)));
        this.descriptor = new SessionToken(context.getApplicationInfo().uid, context.getPackageName());
    }

    public final boolean isReleased() {
        return released;
    }

    /** A controller asked to play (media3 handleMediaControllerPlayRequest). */
    public final void notifyController(SessionControllerInfo controller, boolean callOnPlayerInteractionFinished) {
        player.play();
    }

    /** Asks the callback for the command's result; with none, the command is not supported (-6). */
    public final ListenableResult handleCommand(SessionControllerInfo controller, Object command, Bundle args) {
        SettableResult result = new SettableResult();
        result.complete(customCommands == null ? new SessionResult(-6) : customCommands.onCustomCommand(controller, (Command) command, args));
        return result;
    }

    /** Points the session at another player (media3 MediaSessionImpl.setPlayerInternal); the old one is let go. */
    public final void setPlayerInternal(SessionPlayer oldPlayer, SessionPlayer newPlayer) {
        if (player == oldPlayer) {
            player = newPlayer;
        }
    }
}
