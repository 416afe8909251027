package unnamed;

/** A session task run for the controller that asked for it. */
public interface ControllerTask {
    void removeQueueItem(SessionControllerInfo controller);
}
