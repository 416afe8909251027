package unnamed;

/** The two ends that a GraphNode links. */
public final class GraphDetails {
    public final Object primary;
    public final Object secondary;

    public GraphDetails(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
