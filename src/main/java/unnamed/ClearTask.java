/*
 * Removes all Watch Next programs the publisher wrote. An I/O failure is logged instead of thrown,
 * so the thread running this task continues.
 */
package unnamed;

import android.util.Log;
import java.io.IOException;

/** Deletes every Watch Next program the publisher wrote (kind 3). */
public final class ClearTask implements Runnable {
    public final int kind;
    public final WatchNextPublisher publisher;

    public ClearTask(int kind, WatchNextPublisher publisher) {
        this.kind = kind;
        this.publisher = publisher;
    }

    @Override
    public final void run() {
        try {
            publisher.deleteAllPrograms();
        } catch (IOException e) {
            Log.w("WatchNext", "clear failed", e);
        }
    }
}
