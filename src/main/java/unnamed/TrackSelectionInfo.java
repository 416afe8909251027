package unnamed;

/** One track of a group as the track selector weighs it (media3 DefaultTrackSelector.TrackInfo). */
public final class TrackSelectionInfo {
    public final int rendererIndex;
    public final TrackGroupInfo group;
    public final int trackIndex;
    public final TrackParameters parameters;
    public final int formatSupport;
    public final String primaryText;
    public final String secondaryText;

    public TrackSelectionInfo(int rendererIndex, TrackGroupInfo group, int trackIndex, TrackParameters parameters, int formatSupport, String primaryText, String secondaryText) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
