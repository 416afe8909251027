package unnamed;

/** A press on a clickable element at a position (Compose PressInteraction.Press); cancelled once its Cancel is emitted. */
public final class PressInteraction {
    public final long pressPosition;
    public volatile boolean cancelled;

    public PressInteraction(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
