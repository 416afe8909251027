package unnamed;

/** Reads one elementary stream of a transport or program stream (media3 ElementaryStreamReader). */
public interface StreamPayloadReader {
    void consume(ByteBuffer2 data);

    void reset();

    void setDiscontinuity(boolean isEndOfInput);

    void seek(int flags, long timeUs);

    void createTracks(TrackSink output, TrackIdSource idGenerator);
}
