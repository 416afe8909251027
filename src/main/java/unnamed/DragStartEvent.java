package unnamed;

/** Compose's DragInteraction.Start. */
public final class DragStartEvent implements Event {
}
