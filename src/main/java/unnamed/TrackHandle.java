package unnamed;

/** A created track. */
public interface TrackHandle {
    TrackEntry getEntry();
}
