package unnamed;

/** Receives one track's format and samples from an extractor (media3 TrackOutput). */
public interface TrackOutput {
    void format(TrackFormat format);

    /** Takes the next length bytes of data as sample bytes. */
    void sampleData(int length, ByteBuffer2 data);

    /** Ends a sample of size bytes, its last byte offset bytes before the data given so far. */
    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
