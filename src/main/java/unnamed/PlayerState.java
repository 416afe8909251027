package unnamed;

/** What the analytics read of the player: its timeline and the uid of the period playing (media3 Player). */
public final class PlayerState {
    public Object timeline;
    public Object currentPeriodUid;

    public final Object currentTimeline() {
        return timeline;
    }
}
