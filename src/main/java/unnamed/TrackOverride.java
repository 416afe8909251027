package unnamed;

import java.util.List;

/** Forces the given tracks of one group (media3 TrackSelectionOverride); a is the group. */
public final class TrackOverride {
    public final TrackGroupInfo a;
    public final List trackIndices;

    public TrackOverride(TrackGroupInfo group, List trackIndices) {
        this.a = group;
        this.trackIndices = trackIndices;
    }
}
