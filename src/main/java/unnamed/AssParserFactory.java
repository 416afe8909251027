package unnamed;

/** Parses subtitle formats to cues (media3 SubtitleParser.Factory), ASS/SSA through the ASS renderer's fonts; parserFactory is the wrapped factory. */
public final class AssParserFactory {
    public final int kind;
    public final Object parserFactory;
    public final AssRenderer assRenderer;

    public AssParserFactory(int kind, Object parserFactory, AssRenderer assRenderer) {
        this.kind = kind;
        this.parserFactory = parserFactory;
        this.assRenderer = assRenderer;
    }
}
