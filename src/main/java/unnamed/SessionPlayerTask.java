package unnamed;

import java.util.List;

/** A player command that takes media items, run for the controller that sent it (media3 MediaItemPlayerTask). */
public interface SessionPlayerTask {
    void run(SessionImpl session, SessionControllerInfo controller, List mediaItems);
}
