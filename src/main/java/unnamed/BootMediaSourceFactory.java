package unnamed;

/** Makes the media source of an item (media3 DefaultMediaSourceFactory): what reads its bytes and its containers. */
public final class BootMediaSourceFactory {
    public final BootDataSourceFactory dataSourceFactory;
    public final DoviExtractorsFactory extractorsFactory;
    public AssParserFactory subtitleParserFactory;

    public BootMediaSourceFactory(BootDataSourceFactory dataSourceFactory, DoviExtractorsFactory extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }

    public final BootMediaSourceFactory setSubtitleParserFactory(AssParserFactory parserFactory) {
        this.subtitleParserFactory = parserFactory;
        return this;
    }

    public final MediaSourceBase createMediaSource(PlaybackItem item) {
        return new MediaSourceBase(item);
    }
}
