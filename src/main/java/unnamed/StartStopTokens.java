package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The start/stop tokens of the work started (WorkManager StartStopTokens). */
public final class StartStopTokens {
    public final Map<WorkGenerationalId, StartStopToken> runs = new HashMap<>();

    /** The token of id, made on first use. */
    public StartStopToken tokenFor(WorkGenerationalId id) {
        return this.runs.computeIfAbsent(id, StartStopToken::new);
    }

    /** Takes the token of id out; null when there is none. */
    public StartStopToken remove(WorkGenerationalId id) {
        return this.runs.remove(id);
    }
}
