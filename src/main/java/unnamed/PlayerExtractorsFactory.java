package unnamed;

/** The container readers the view's player uses: the subtitle-parsing readers and the parser factory. */
public final class PlayerExtractorsFactory {
    public final AudioRenderer view;
    public final SubtitleExtractorsFactory extractorsFactory;
    public final AssParserFactory parserFactory;

    public PlayerExtractorsFactory(AudioRenderer view, SubtitleExtractorsFactory extractorsFactory, AssParserFactory parserFactory) {
        this.view = view;
        this.extractorsFactory = extractorsFactory;
        this.parserFactory = parserFactory;
    }
}
