/*
 * Defers a media-item command: when it runs, it checks that the session has not been released and
 * only then hands the session, controller and media items to the task, so a release in between
 * drops the command.
 */
package unnamed;

import java.util.List;

/** Runs a media-item player command unless the session was released meanwhile (kind 15). */
public final class QueuedTask implements Runnable {
    public final SessionImpl session;
    public final SessionPlayerTask task;
    public final SessionControllerInfo controller;
    public final List mediaItems;
    public final int kind;

    public QueuedTask(SessionImpl session, SessionPlayerTask task, SessionControllerInfo controller, List mediaItems, int kind) {
        this.session = session;
        this.task = task;
        this.controller = controller;
        this.mediaItems = mediaItems;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!session.isReleased()) {
            task.run(session, controller, mediaItems);
        }
    }
}
