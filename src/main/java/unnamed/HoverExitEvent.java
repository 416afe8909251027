package unnamed;

/** Compose's HoverInteraction.Exit: ends the interaction that enter began. */
public final class HoverExitEvent implements Event {
    public final HoverEnterEvent enter;

    public HoverExitEvent(HoverEnterEvent enter) {
        this.enter = enter;
    }
}
