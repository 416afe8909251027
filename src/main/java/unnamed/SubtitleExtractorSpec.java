package unnamed;

/** What a side-loaded subtitle is read with: parsed to cues at once when the parser takes its format, else read as samples. */
public final class SubtitleExtractorSpec {
    public final boolean parsable;
    public final AssParserFactory parserFactory;
    public final TrackFormat format;

    public SubtitleExtractorSpec(boolean parsable, AssParserFactory parserFactory, TrackFormat format) {
        this.parsable = parsable;
        this.parserFactory = parserFactory;
        this.format = format;
    }
}
