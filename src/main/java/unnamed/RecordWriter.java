package unnamed;

import java.nio.ByteBuffer;

/** A media muxer: metadata records, tracks, sample buffers, close (media3 Muxer). */
public interface RecordWriter {
    void addRecord(Record record);

    /** Adds a track and returns its index. */
    int writeAndForward(TrackFormat format);

    void writeBuffer(int trackIndex, ByteBuffer buffer, WriteListener info);

    void close();
}
