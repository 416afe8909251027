package unnamed;

import android.os.Handler;
import android.os.Looper;
import io.flutter.plugin.common.EventChannel;
import java.util.Map;

/** The transmux feature: one job runs at a time, and its events go to Dart. */
public final class TransmuxChannel {
    public static TransmuxTask activeTask;
    /** The Dart side's event sink while it listens; events sent without one are dropped. */
    public static EventChannel.EventSink events;
    // Progress reports of a job are posted here with the job as their token.
    static final Handler handler = new Handler(Looper.getMainLooper());

    public static void stopTracking(TransmuxTask task) {
        handler.removeCallbacksAndMessages(task);
    }

    public static void emit(Map event) {
        if (events != null) {
            events.success(event);
        }
    }
}
