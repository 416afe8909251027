package unnamed;

/** Makes the entries of one track group for the track selector (media3 TrackInfo.Factory). */
public interface GroupEntryFactory {
    ImmutableList buildTaskGroup(int rendererIndex, TrackGroupInfo group, int[] formatSupport);
}
