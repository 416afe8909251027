package unnamed;

/**
 * An MP3 seeker (media3 Mp3Extractor.Seeker): a seek map that also maps a byte position back to a
 * time. getStartUs and getEndUs return the data start and end byte positions.
 */
public interface TimeSeeker extends SeekMapSource {
    long getEndUs();

    long getStartUs();

    long toTimeRemainingMs(long position);

    int getBitrate();
}
