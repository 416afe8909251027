package unnamed;

/**
 * What a timestamp search found (media3 TimestampSearchResult): type 0 the target at position,
 * -1 every timestamp past the target, -2 every one before it, -3 none at all.
 */
public final class SeekResult {
    public static final SeekResult NO_RESULT = new SeekResult(-3, -9223372036854775807L, -1);

    public final int type;
    public final long timestamp;
    public final long position;

    public SeekResult(int type, long timestamp, long position) {
        this.type = type;
        this.timestamp = timestamp;
        this.position = position;
    }
}
