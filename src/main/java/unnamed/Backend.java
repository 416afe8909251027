package unnamed;

/** A transport backend that uploads events (datatransport TransportBackend). */
public interface Backend {
    EventData decorate(EventData data);
}
