package unnamed;

import java.util.ArrayList;

/** Collects the parts of a MetricsReport (datatransport ClientMetrics.Builder): tag is the app namespace. */
public final class MetricsReportBuilder {
    public final ArrayList items = new ArrayList();
    public TimeWindow window;
    public StorageMetrics storage;
    public String tag;
}
