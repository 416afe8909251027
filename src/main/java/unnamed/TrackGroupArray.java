package unnamed;

/** The track groups one renderer was offered (media3 TrackGroupArray). */
public final class TrackGroupArray {
    public final TrackGroupInfo[] groups;
    public final int length;

    public TrackGroupArray(TrackGroupInfo... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public final TrackGroupInfo get(int index) {
        return groups[index];
    }
}
