package unnamed;

/** Maps a time to the byte positions to seek to (media3 SeekMap). */
public interface SeekMapSource {
    boolean isSeekable();

    long getDurationUs();

    SeekPointPair getSeekPoints(long timeUs);
}
