package unnamed;

/** What a CueParser hands out (media3 SubtitleParser.OutputOptions). */
public final class ParseOptions {
    /** Every cue, with no start time to begin from (media3 OutputOptions.allCues()). */
    public static final ParseOptions ALL = new ParseOptions(-9223372036854775807L, false);

    /** Cues before this time are dropped unless outputAll is set; TIME_UNSET keeps all. */
    public final long startTimeUs;
    /** Whether cues before startTimeUs are handed out too, after the later ones. */
    public final boolean outputAll;

    public ParseOptions(long startTimeUs, boolean outputAll) {
        this.startTimeUs = startTimeUs;
        this.outputAll = outputAll;
    }
}
