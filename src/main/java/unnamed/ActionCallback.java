/*
 * Future callbacks: success is ignored, while a failure is logged as a warning naming the action
 * and the error's message, with the throwable attached for its stack trace.
 */
package unnamed;

import android.util.Log;

/** Future callbacks; kind 19 reports a failed notification custom command. */
public final class ActionCallback {
    public final String action;
    public final int kind;

    public ActionCallback(String action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    public final void onSuccess(Object value) {
    }

    public final void onFailure(Throwable error) {
        Log.w("MediaNtfMng", "custom command " + action + " produced an error: " + error.getMessage(), error);
    }
}
