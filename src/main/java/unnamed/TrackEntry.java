package unnamed;

/** One registered track: its id, media3 track type (1 audio, 2 video, 3 text) and MIME type. */
public final class TrackEntry {
    public final int id;
    public final int trackType;
    public final String mimeType;

    public TrackEntry(int id, int trackType, String mimeType) {
        this.id = id;
        this.trackType = trackType;
        this.mimeType = mimeType;
    }
}
