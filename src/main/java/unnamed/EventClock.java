package unnamed;

/** The time source of the event store (datatransport Clock), in milliseconds. */
public interface EventClock {
    long getTime();
}
