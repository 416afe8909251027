package unnamed;

/** One track group as the player currently plays it: per track, whether it is supported and selected (media3 Tracks.Group). */
public final class TrackGroupState {
    public final TrackGroupInfo group;
    public final int length;
    // The group's first format, which stands for the group when groups are ordered.
    public final TrackFormat format;
    public final boolean[] supported;
    public final boolean[] selected;

    public TrackGroupState(TrackGroupInfo group, boolean[] supported, boolean[] selected) {
        this.group = group;
        this.length = group.length;
        this.format = group.formats[0];
        this.supported = supported;
        this.selected = selected;
    }

    public final TrackFormat format(int index) {
        return group.formats[index];
    }

    public final boolean isSupported(int index) {
        return supported[index];
    }
}
