package unnamed;

/** Which track groups went to which renderer in the last selection (media3 MappedTrackInfo). */
public final class RendererMapping {
    public final int rendererCount;
    public final int[] rendererTypes;
    public final TrackGroupArray[] trackGroups;

    public RendererMapping(int[] rendererTypes, TrackGroupArray[] trackGroups) {
        this.rendererCount = rendererTypes.length;
        this.rendererTypes = rendererTypes;
        this.trackGroups = trackGroups;
    }
}
