package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Starts and stops work (WorkManager Processor); here it keeps the work that is running and why it stopped. */
public final class WorkStartStopProcessor {
    public final Map<WorkGenerationalId, StartStopToken> running = new LinkedHashMap<>();
    /** The stop reason of each stopped unit of work. */
    public final Map<WorkGenerationalId, Integer> stopReasons = new LinkedHashMap<>();

    /** False when the work is running already. */
    public synchronized boolean startWork(StartStopToken token, RuntimeExtras extras) {
        return this.running.putIfAbsent(token.id, token) == null;
    }

    /** False when this start of the work is not running. */
    public synchronized boolean stopWork(StartStopToken token, int stopReason) {
        if (!this.running.remove(token.id, token)) {
            return false;
        }
        this.stopReasons.put(token.id, stopReason);
        return true;
    }
}
