package unnamed;

/** Where events are uploaded (datatransport TransportContext): backend, priority and extras. */
public class Destination {
    public final String backendName;
    public final Priority priority;
    public final byte[] extras;

    public Destination(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
