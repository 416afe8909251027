package unnamed;

/** A press on a clickable element at a position (Compose PressInteraction.Press); cancelled once its Cancel is emitted. */
public final class hv3 {
    public final long pressPosition;
    public volatile boolean cancelled;

    public hv3(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
