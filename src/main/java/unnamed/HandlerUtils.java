package unnamed;

import android.os.Handler;
import android.os.Looper;

/** media3 Util's handler helpers. */
public final class HandlerUtils {
    public static final String TAG = "MediaSessionStub";

    /** Runs at once on the handler's own thread, else posts; false when the handler's thread has ended. */
    public static boolean postOrRun(Handler handler, Runnable task) {
        if (!handler.getLooper().getThread().isAlive()) {
            return false;
        }
        if (handler.getLooper() == Looper.myLooper()) {
            task.run();
            return true;
        }
        return handler.post(task);
    }
}
