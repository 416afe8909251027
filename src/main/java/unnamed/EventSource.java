package unnamed;

/**
 * Where an EventCallback event comes from.
 */
public class EventSource {
    // The media source's window and period the load events are for.
    public Object sourceInfo;
}
