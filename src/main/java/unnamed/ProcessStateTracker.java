package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import java.nio.charset.StandardCharsets;

/**
 * The process state Dart reports (e.g. "playing"). Publishing it makes it the process state
 * summary, which the system keeps with this process's exit record, so previousExits can later tell
 * what the app was doing when it ended.
 */
public final class ProcessStateTracker {
    public final Context context;
    public String state = "";

    public ProcessStateTracker(Context context) {
        this.context = context;
    }

    public final void publish() {
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcessStateSummary(state.getBytes(StandardCharsets.UTF_8));
    }
}
