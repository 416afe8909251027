package unnamed;

import android.util.Log;
import java.io.IOException;
import java.util.List;

/** Publishes a list from a channel call on the owner's executor: 29 Watch Next programs, 9 preview channels. */
public final class IndexedTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final List items;

    public IndexedTask(int kind, Object owner, List items) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void run() {
        if (kind == 9) {
            ((StateHolder) owner).syncChannels(items);
            return;
        }
        try {
            ((WatchNextPublisher) owner).syncWatchNextPrograms(items);
        } catch (IOException e) {
            Log.w("WatchNext", "publish failed", e);
        }
    }
}
