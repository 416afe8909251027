package unnamed;

/** Compose's HoverInteraction.Enter. */
public final class HoverEnterEvent implements Event {
}
