package unnamed;

import java.util.ArrayList;

/** Work items in the order they were enqueued. */
public final class WorkQueue {
    public final ArrayList<WorkItem> items = new ArrayList<>();

    public final synchronized void enqueue(WorkItem item) {
        items.add(item);
    }
}
