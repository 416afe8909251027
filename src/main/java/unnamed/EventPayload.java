package unnamed;

/**
 * What an EventCallback event carries.
 */
public class EventPayload {
}
