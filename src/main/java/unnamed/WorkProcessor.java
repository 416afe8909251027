/*
 * Keeps running workers by spec id and the listeners to tell when one ends; lookups and removal
 * touch the map directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/** Runs workers and tells listeners when each is done (androidx.work Processor). */
public final class WorkProcessor {
    public static final String TAG = "WM-Processor";
    public final Object lock = new Object();
    public final HashMap<String, WorkerTask> workers = new HashMap<>();
    public final ArrayList<CompletionListener> listeners = new ArrayList<>();

    public final WorkerTask findWorker(String specId) {
        // Returns null when no worker has that id.
        return workers.get(specId);
    }

    public final void removeWorker(String specId) {
        // Removing an absent id does nothing.
        workers.remove(specId);
    }
}
