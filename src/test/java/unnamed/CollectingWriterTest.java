/*
 * Drives CollectingWriter over a RecordSink that logs every call, showing which calls pass
 * straight through, which records wait until close, and the orientation record the writer adds
 * after a video track.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class CollectingWriterTest {
    @Test
    public void buffersSupportedRecordsAndAddsVideoOrientation() {
        ArrayList<String> calls = new ArrayList<>();
        RecordSink muxer = new RecordSink() {
            public int write(TrackFormat format) {
                calls.add("track " + format.sampleMimeType);
                return calls.size();
            }

            public void add(Record record) {
                calls.add(record instanceof FormatRecord ? "orientation " + ((FormatRecord) record).orientation : "other");
            }

            public void writeBuffer(int trackIndex, ByteBuffer buffer, WriteListener info) {
                calls.add("sample " + trackIndex + " " + info.size);
            }

            public void close() {
                calls.add("close");
            }
        };
        CollectingWriter writer = new CollectingWriter(muxer);
        writer.addRecord(new FormatRecord(180));
        // A record kind the muxer cannot write is dropped.
        writer.addRecord(new Record() {
        });
        // The returned index is whatever the sink returned: 1 for the first track, then 3, because
        // the video track also produced an orientation record, which makes the audio track the
        // third logged call.
        assertEquals(1, writer.writeAndForward(TrackBufferTest.format("video/avc", -1, 90)));
        assertEquals(3, writer.writeAndForward(TrackBufferTest.format("audio/opus", 48000, 0)));
        writer.writeBuffer(1, ByteBuffer.allocate(8), new WriteListener(0L, 8, 1));
        writer.close();
        // The FormatRecord added first reaches the sink only on close, just before the sink's own
        // close call.
        assertEquals(Arrays.asList("track video/avc", "orientation 90", "track audio/opus", "sample 1 8", "orientation 180", "close"), calls);
    }
}
