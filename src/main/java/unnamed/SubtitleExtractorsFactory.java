package unnamed;

/**
 * The container readers with subtitle tracks parsed while reading (media3's subtitle-parsing extractors factory),
 * made from the readers, the parser factory, the ASS renderer that takes ASS tracks and the flags for the reader.
 * The player stand-in reads no container, so nothing reads them back.
 */
public final class SubtitleExtractorsFactory {
    public SubtitleExtractorsFactory(FilteredExtractorsFactory extractorsFactory, AssParserFactory parserFactory, AssRenderer assRenderer, int flags) {
    }
}
