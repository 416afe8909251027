package unnamed;

/** Makes subtitle parsers for the formats it knows (media3 SubtitleParser.Factory). */
public interface CueParserFactory {
    int getFormatSupport(TrackFormat format);

    boolean supportsFormat(TrackFormat format);

    CueParser create(TrackFormat format);
}
