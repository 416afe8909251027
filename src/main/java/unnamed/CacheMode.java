package unnamed;

// Coil's CachePolicy: whether a cache (memory, disk or network) may be read.
public enum CacheMode {
    ENABLED(true),
    DISABLED(false);

    public final boolean readEnabled;

    CacheMode(boolean readEnabled) {
        this.readEnabled = readEnabled;
    }
}
