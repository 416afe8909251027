package unnamed;

/** Compose's DragInteraction.Cancel: ends the interaction that start began. */
public final class DragCancelEvent implements Event {
    public final DragStartEvent start;

    public DragCancelEvent(DragStartEvent start) {
        this.start = start;
    }
}
