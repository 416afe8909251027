package unnamed;

/** Where a transport event goes: the backend by name (datatransport TransportContext). */
public final class EventContext {
    public final String backendName;

    public EventContext(String backendName) {
        this.backendName = backendName;
    }
}
