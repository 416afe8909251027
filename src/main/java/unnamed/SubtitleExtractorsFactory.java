package unnamed;

/**
 * The container readers with subtitle tracks parsed while reading (media3's subtitle-parsing extractors factory):
 * the readers, the parser factory, the ASS renderer that takes ASS tracks and the flags for the reader.
 */
public final class SubtitleExtractorsFactory {
    public final FilteredExtractorsFactory extractorsFactory;
    public final AssParserFactory parserFactory;
    public final AssRenderer assRenderer;
    public final int flags;

    public SubtitleExtractorsFactory(FilteredExtractorsFactory extractorsFactory, AssParserFactory parserFactory, AssRenderer assRenderer, int flags) {
        this.extractorsFactory = extractorsFactory;
        this.parserFactory = parserFactory;
        this.assRenderer = assRenderer;
        this.flags = flags;
    }
}
