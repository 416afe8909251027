package unnamed;

/** Compose's PressInteraction.Cancel: ends the interaction that press began. */
public final class PressCancelEvent implements Event {
    public final PressEvent press;

    public PressCancelEvent(PressEvent press) {
        this.press = press;
    }
}
