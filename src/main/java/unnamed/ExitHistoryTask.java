package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import io.flutter.plugin.common.MethodChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import org.landetec.androidtv.MainActivity;

/**
 * Kind 6: reads the app's recorded process exits off the main thread and answers the Dart call
 * "previousExits" with them, newest first, on the main thread.
 */
public final class ExitHistoryTask implements Runnable {
    public final ProcessStateTracker tracker;
    public final MainActivity activity;
    public final MethodChannel.Result result;
    public final int kind;

    public ExitHistoryTask(ProcessStateTracker tracker, MainActivity activity, MethodChannel.Result result, int kind) {
        this.tracker = tracker;
        this.activity = activity;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ArrayList exits = new ArrayList();
        try {
            ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            for (ApplicationExitInfo info : manager.getHistoricalProcessExitReasons(activity.getPackageName(), 0, 0)) {
                LinkedHashMap exit = new LinkedHashMap();
                exit.put("reason", info.getReason());
                exit.put("status", info.getStatus());
                exit.put("importance", info.getImportance());
                exit.put("timestamp", info.getTimestamp());
                exit.put("description", info.getDescription());
                byte[] summary = info.getProcessStateSummary();
                // The state ProcessStateTracker published while that process ran, if any.
                exit.put("processState", summary == null ? null : new String(summary, StandardCharsets.UTF_8));
                exits.add(exit);
            }
        } catch (RuntimeException e) {
            activity.runOnUiThread(() -> result.error("previousExits", e.getMessage(), null));
            return;
        }
        // Flutter replies must be sent on the main thread.
        activity.runOnUiThread(() -> result.success(exits));
    }
}
