package unnamed;

/** Applies new track items and a selection to the session; ids holds the two active track ids. */
public final class TrackUpdateTask {
    public final StateRef session;
    public final KeyValuePair ids;

    public TrackUpdateTask(StateRef session, KeyValuePair ids) {
        this.session = session;
        this.ids = ids;
    }
}
