package unnamed;

/**
 * Where an EventCallback event comes from.
 */
public class EventSource {
}
