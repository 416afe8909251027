package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

/**
 * The working part of a media controller (media3 MediaControllerImplBase): its connection, the
 * session commands it may send, and the custom commands sent and not yet answered.
 */
public final class SessionController {
    public boolean connected;
    public SessionCommands availableSessionCommands = SessionCommands.EMPTY;
    public final LinkedHashMap<Command, SettableResult> pendingCommands = new LinkedHashMap<>();

    public final boolean isConnected() {
        return connected;
    }

    /** The answer comes later from the session, through the returned future. */
    public final ListenableResult sendCustomCommand(Command command, Bundle args) {
        SettableResult future = new SettableResult();
        pendingCommands.put(command, future);
        return future;
    }
}
