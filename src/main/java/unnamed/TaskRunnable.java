/*
 * Runs one of two jobs chosen by kind. Kind 27 waits on a custom command's future and sends its
 * result code and extras to a ResultReceiver, turning cancellation into code 1 and any other
 * failure into -1. Any other kind sets the given controller as the session's current one around
 * the task, restoring the previous one even when the task throws.
 */
package unnamed;

import android.os.ResultReceiver;
import android.util.Log;
import java.util.concurrent.CancellationException;

/**
 * Kind 27: sends a custom command's result to the controller's receiver once the future is done
 * (cancelled: 1 skipped, failed: -1 unknown error). Otherwise: runs the task with the controller
 * set as the session's current one (media3 callWithControllerForCurrentRequestSet).
 */
public final class TaskRunnable implements ResultTask {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(int kind, ListenableResult future, ResultReceiver receiver) {
        this.kind = kind;
        this.first = future;
        this.second = receiver;
        this.third = null;
    }

    public TaskRunnable(SessionImpl session, SessionControllerInfo controller, Object task) {
        // Kind 0 sends run down the controller branch.
        this.kind = 0;
        this.first = session;
        this.second = controller;
        this.third = task;
    }

    @Override
    public final void run() {
        if (kind == 27) {
            SessionResult result;
            try {
                result = (SessionResult) ((ListenableResult) first).get();
            } catch (CancellationException e) {
                Log.w("MediaSessionLegacyStub", "Custom command cancelled", e);
                result = new SessionResult(1);
            } catch (Exception e) {
                Log.w("MediaSessionLegacyStub", "Custom command failed", e);
                result = new SessionResult(-1);
            }
            ((ResultReceiver) second).send(result.resultCode, result.extras);
            return;
        }
        SessionImpl session = (SessionImpl) first;
        // The previous controller is saved, so a nested call unwinds to the outer controller.
        SessionControllerInfo previous = session.currentController;
        session.currentController = (SessionControllerInfo) second;
        try {
            ((Runnable) third).run();
        } finally {
            session.currentController = previous;
        }
    }
}
