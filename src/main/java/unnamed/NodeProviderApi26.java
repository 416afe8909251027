package unnamed;

/** androidx.core's node provider for API 26 and later. */
public final class NodeProviderApi26 extends NodeProviderLegacy {
    public NodeProviderApi26(BufferingMonitor compat) {
        super(compat);
    }
}
