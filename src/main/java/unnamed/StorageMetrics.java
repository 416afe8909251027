package unnamed;

/** The store's part of the metrics report (datatransport GlobalMetrics). */
public final class StorageMetrics {
    public final StorageUsage usage;

    public StorageMetrics(StorageUsage usage) {
        this.usage = usage;
    }
}
