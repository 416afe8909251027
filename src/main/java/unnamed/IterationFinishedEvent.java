package unnamed;

/** Runs once a round of events has reached every listener (media3 ListenerSet.IterationFinishedEvent). */
public interface IterationFinishedEvent {
    void forwardEvent(Object listener, EventFlags flags);
}
