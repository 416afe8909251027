package unnamed;

import java.util.List;

/** Forces the given tracks of one group (media3 TrackSelectionOverride). */
public final class TrackOverride {
    public final TrackGroupInfo group;
    public final List trackIndices;

    public TrackOverride(TrackGroupInfo group, List trackIndices) {
        this.group = group;
        this.trackIndices = trackIndices;
    }
}
