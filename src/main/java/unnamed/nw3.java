package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Starts and stops work (WorkManager Processor); here it keeps the work that is running and why it stopped. */
public final class nw3 {
    public final Map<do5, tq4> running = new LinkedHashMap<>();
    /** The stop reason of each stopped unit of work. */
    public final Map<do5, Integer> stopReasons = new LinkedHashMap<>();

    /** False when the work is running already. */
    public synchronized boolean startWork(tq4 token, ic5 extras) {
        return this.running.putIfAbsent(token.id, token) == null;
    }

    /** False when this start of the work is not running. */
    public synchronized boolean stopWork(tq4 token, int stopReason) {
        if (!this.running.remove(token.id, token)) {
            return false;
        }
        this.stopReasons.put(token.id, stopReason);
        return true;
    }
}
