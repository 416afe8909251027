/*
 * Track provider that delegates both list lookup and track creation to one shared TrackIndex,
 * wrapping each created entry in a TrackHandleImpl.
 */
package unnamed;

public final class DataSourceFactory2 implements TrackProvider {
    public final TrackIndex index = new TrackIndex();

    @Override
    public final TrackEntryList getTrackList(int trackType) {
        return this.index.getList(trackType);
    }

    @Override
    public final TrackHandle createTrack(String mimeType) throws TrackException {
        return new TrackHandleImpl(this.index.create(mimeType));
    }
}
