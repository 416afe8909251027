package unnamed;

import android.os.Bundle;
import android.os.Handler;

/** The working part of a media session (media3 MediaSessionImpl): its application thread, the controller of the call in progress, and custom commands. */
public final class SessionImpl {
    public final Handler handler;
    public CustomCommandCallback customCommands;
    public SessionControllerInfo currentController;
    public boolean released;

    public SessionImpl(Handler handler) {
        this.handler = handler;
    }

    public final boolean isReleased() {
        return released;
    }

    /** Asks the callback for the command's result; with none, the command is not supported (-6). */
    public final ListenableResult handleCommand(SessionControllerInfo controller, Object command, Bundle args) {
        SettableResult result = new SettableResult();
        result.complete(customCommands == null ? new SessionResult(-6) : customCommands.onCustomCommand(controller, (SessionCommand) command, args));
        return result;
    }
}
