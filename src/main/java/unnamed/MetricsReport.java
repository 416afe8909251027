/*
 * Holds one client telemetry report in four final fields that the constructor sets once: the time
 * window covered, the dropped groups, the storage metrics and the app namespace.
 */
package unnamed;

import java.util.List;

/** What the client reports about its telemetry (datatransport ClientMetrics). */
public final class MetricsReport {
    public final TimeWindow window;
    public final List droppedGroups;
    public final StorageMetrics storage;
    public final String appNamespace;

    public MetricsReport(TimeWindow window, List droppedGroups, StorageMetrics storage, String appNamespace) {
        this.window = window;
        this.droppedGroups = droppedGroups;
        this.storage = storage;
        this.appNamespace = appNamespace;
    }
}
