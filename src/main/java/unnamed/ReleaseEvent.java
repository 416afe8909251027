package unnamed;

/** Compose's PressInteraction.Release: ends the interaction that press began. */
public final class ReleaseEvent implements Event {
    public final PressEvent press;

    public ReleaseEvent(PressEvent press) {
        this.press = press;
    }
}
