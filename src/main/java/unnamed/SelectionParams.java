package unnamed;

/** The track selection chosen by the user: the selected track ids. */
public final class SelectionParams {
    public final String audioTrackId;
    public final String subtitleTrackId;

    public SelectionParams(String audioTrackId, String subtitleTrackId) {
        this.audioTrackId = audioTrackId;
        this.subtitleTrackId = subtitleTrackId;
    }
}
