package unnamed;

public final class DataSourceFactory2 implements TrackProvider {
    public final TrackIndex index = new TrackIndex();

    @Override // unnamed.TrackProvider
    public final TrackEntryList getTrackList(int i) {
        return this.index.getList(i);
    }

    @Override // unnamed.TrackProvider
    public final TrackHandle createTrack(String str) throws TrackException {
        return new TrackHandleImpl(this.index.create(str));
    }
}
