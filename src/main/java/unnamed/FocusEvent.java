package unnamed;

/** Compose's FocusInteraction.Focus. */
public final class FocusEvent implements Event {
}
