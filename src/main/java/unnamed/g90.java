package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The start/stop tokens of the work started (WorkManager StartStopTokens). */
public final class g90 {
    public final Map<do5, tq4> a = new HashMap<>();

    /** The token of id, made on first use. */
    public tq4 e(do5 id) {
        return this.a.computeIfAbsent(id, tq4::new);
    }

    /** Takes the token of id out; null when there is none. */
    public tq4 g(do5 id) {
        return this.a.remove(id);
    }
}
