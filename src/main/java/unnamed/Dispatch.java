package unnamed;

import java.util.ArrayList;

/** Queues session tasks in order. */
public final class Dispatch {
    public static void submit(ArrayList<DispatchItem> queue, DispatchItem item) {
        queue.add(item);
    }
}
