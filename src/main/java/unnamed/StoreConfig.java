/*
 * One immutable set of limits, with DEFAULT as the ready-made one.
 */
package unnamed;

/** The event store's limits (datatransport EventStoreConfig). */
public final class StoreConfig {
    /**
     * 10 MiB (10485760 bytes) in all, 80 KiB (81920 bytes) per blob, and 200 events per load
     * batch.
     */
    public static final StoreConfig DEFAULT = new StoreConfig(10L * 1024 * 1024, 80 * 1024, 200);
    public final long maxStorageBytes;
    public final int maxBlobBytes;
    public final int loadBatchSize;

    public StoreConfig(long maxStorageBytes, int maxBlobBytes, int loadBatchSize) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxBlobBytes = maxBlobBytes;
        this.loadBatchSize = loadBatchSize;
    }
}
