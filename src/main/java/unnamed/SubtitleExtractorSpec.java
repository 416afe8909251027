package unnamed;

/**
 * What a side-loaded subtitle is read with: parsed to cues at once when the parser takes its format, else read as
 * samples. The player stand-in reads no subtitle file, so nothing reads the choice back.
 */
public final class SubtitleExtractorSpec {
    public SubtitleExtractorSpec(boolean parsable, AssParserFactory parserFactory, TrackFormat format) {
    }
}
