package unnamed;

/** Compose's FocusInteraction.Unfocus: ends the interaction that focus began. */
public final class UnfocusEvent implements Event {
    public final FocusEvent focus;

    public UnfocusEvent(FocusEvent focus) {
        this.focus = focus;
    }
}
