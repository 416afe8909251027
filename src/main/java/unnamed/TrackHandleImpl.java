package unnamed;

/** A TrackHandle over one registry entry. */
public final class TrackHandleImpl implements TrackHandle {
    public final TrackEntry entry;

    public TrackHandleImpl(TrackEntry entry) {
        this.entry = entry;
    }

    @Override
    public final TrackEntry getEntry() {
        return entry;
    }
}
