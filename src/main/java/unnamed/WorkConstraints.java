package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The conditions a piece of work waits for (WorkManager's Constraints); the scheduler records them with the work.
 * Of them only the network kind is read (the auto-download status reports it); the others are not watched.
 */
public final class WorkConstraints {
    public static final WorkConstraints NONE = new WorkConstraints(NetworkRequestSpec.DEFAULT, null, false, false, false, false, -1L, -1L, Collections.emptySet());

    public final NetworkKind networkKind;

    public WorkConstraints(NetworkRequestSpec networkRequest, NetworkKind networkKind, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.networkKind = networkKind;
    }
}
