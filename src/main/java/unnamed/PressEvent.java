package unnamed;

/** Compose's PressInteraction.Press. */
public final class PressEvent implements Event {
}
