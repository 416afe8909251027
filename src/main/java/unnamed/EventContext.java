package unnamed;

/** Another name of Destination (datatransport TransportContext), known by its backend alone. */
public final class EventContext extends Destination {
    public EventContext(String backendName) {
        super(backendName, Priority.DEFAULT, null);
    }
}
