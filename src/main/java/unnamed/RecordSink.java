package unnamed;

import java.nio.ByteBuffer;

/** The underlying muxer a CollectingWriter feeds. */
public interface RecordSink {
    /** Adds a track and returns its index. */
    int write(TrackFormat format);

    void add(Record record);

    void writeBuffer(int trackIndex, ByteBuffer buffer, WriteListener info);

    void close();
}
