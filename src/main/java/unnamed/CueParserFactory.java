package unnamed;

/** Makes subtitle parsers (media3 SubtitleParser.Factory). */
public interface CueParserFactory {
    /** How a format's new cues relate to earlier ones: 1 merge, 2 replace (media3 cue replacement behaviour). */
    int getFormatSupport(TrackFormat format);

    boolean supportsFormat(TrackFormat format);

    CueParser create(TrackFormat format);
}
