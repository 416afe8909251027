package unnamed;

/** One track of a group as the track selector weighs it (media3 DefaultTrackSelector.TrackInfo); nothing reads it back here. */
public final class TrackSelectionInfo {
    public TrackSelectionInfo(int rendererIndex, TrackGroupInfo group, int trackIndex, TrackParameters parameters, int formatSupport, String primaryText, String secondaryText) {
    }
}
