package unnamed;

/** A node of a graph walk, whose details MultiFunction's kinds 19 and 20 read. */
public final class GraphNode {
    public final GraphDetails details;

    public GraphNode(GraphDetails details) {
        this.details = details;
    }
}
