package unnamed;

/** Looks up tracks by type number and creates them by MIME type. */
public interface TrackProvider {
    TrackEntryList getTrackList(int trackType);

    TrackHandle createTrack(String mimeType) throws TrackException;
}
