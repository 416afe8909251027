package unnamed;

import android.os.Bundle;

/** The app's answer to a controller's custom command (media3 MediaSession.Callback.onCustomCommand). */
public interface CustomCommandCallback {
    SessionResult onCustomCommand(SessionControllerInfo controller, Command command, Bundle args);
}
