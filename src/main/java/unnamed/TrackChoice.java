/*
 * Value type pairing a track group with a track index and a supported flag, compared by all three
 * fields.
 */
package unnamed;

public final class TrackChoice {
    public final TrackGroupInfo group;
    public final int trackIndex;
    public final boolean supported;

    public TrackChoice(TrackGroupInfo trackGroup, int trackIndex, boolean supported) {
        // Fails fast with NullPointerException on a null group, so equals and hashCode can
        // dereference it.
        trackGroup.getClass();
        this.group = trackGroup;
        this.trackIndex = trackIndex;
        this.supported = supported;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackChoice)) {
            return false;
        }
        TrackChoice trackChoice = (TrackChoice) other;
        if (!IntrinsicsHelper.areEqual(this.group, trackChoice.group) || this.trackIndex != trackChoice.trackIndex || this.supported != trackChoice.supported) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal choices always hash alike.
        return Boolean.hashCode(this.supported) + StringFormat.mixHash(this.trackIndex, this.group.hashCode() * 31, 31);
    }

    public final String toString() {
        return "TrackEntry(group=" + this.group + ", trackIndex=" + this.trackIndex + ", supported=" + this.supported + ")";
    }
}
