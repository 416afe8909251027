package unnamed;

/** Compose's DragInteraction.Stop: ends the interaction that start began. */
public final class DragStopEvent implements Event {
    public final DragStartEvent start;

    public DragStopEvent(DragStartEvent start) {
        this.start = start;
    }
}
