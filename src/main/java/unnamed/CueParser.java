package unnamed;

/** A subtitle parser (media3 SubtitleParser): turns a sample's bytes into timed cues. */
public interface CueParser {
    /** How new cues relate to earlier ones (media3's cue replacement behaviour). */
    int getEventCount();

    /** Parses data[offset, offset + length) and hands each group of timed cues to output. */
    void parseCues(byte[] data, int offset, int length, ParseOptions options, CueConsumer output);

    void reset();

    /** Parses the whole of data, with every cue handed out. */
    default void parseAll(byte[] data, CueConsumer output) {
        parseCues(data, 0, data.length, ParseOptions.ALL, output);
    }

    /** Parses data[offset, offset + length) into one legacy subtitle that holds all of its cues. */
    default LegacySubtitle parseToLegacySubtitle(int offset, int length, byte[] data) {
        LegacySubtitle subtitle = new LegacySubtitle();
        parseCues(data, offset, length, ParseOptions.ALL, subtitle);
        return subtitle;
    }
}
