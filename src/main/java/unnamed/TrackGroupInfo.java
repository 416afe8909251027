package unnamed;

/** A group of tracks that carry the same content in different formats (media3 TrackGroup). */
public final class TrackGroupInfo {
    public final String id;
    public final TrackFormat[] formats;

    public TrackGroupInfo(String id, TrackFormat... formats) {
        this.id = id;
        this.formats = formats;
    }
}
