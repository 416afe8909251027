package unnamed;

/** Where an extractor declares its tracks and seek map (media3 ExtractorOutput). */
public interface TrackSink {
    TrackOutput track(int id, int type);

    void endTracks();

    void seekMap(SeekMapSource seekMap);
}
