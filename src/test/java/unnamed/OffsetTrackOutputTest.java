/*
 * Checks that OffsetTrackOutput passes track and endTracks straight through to its sink, but wraps
 * the seek map so that every seek position gains the start offset while times and duration stay as
 * given. With offset 5000, a seek to 400000 µs falls between the index entries at 0 and 1000000
 * µs. Their positions, 100 and 900, come back as 5100 and 5900.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class OffsetTrackOutputTest {
    static final class Sink implements TrackSink {
        SeekMapSource seekMap;
        int ended;
        final TrackOutput track = new Mp3ReaderTest.Output();

        public TrackOutput track(int id, int type) {
            return track;
        }

        public void endTracks() {
            ended++;
        }

        public void seekMap(SeekMapSource seekMap) {
            this.seekMap = seekMap;
        }
    }

    @Test
    public void seekPositionsMoveByTheStartOffset() {
        Sink sink = new Sink();
        OffsetTrackOutput output = new OffsetTrackOutput(5000L, sink);
        assertSame(sink.track, output.track(1, 2));
        output.endTracks();
        assertEquals(1, sink.ended);
        output.seekMap(new IndexTimeline(2_000_000L, new long[] {100L, 900L}, new long[] {0L, 1_000_000L}));
        SeekPointPair points = sink.seekMap.getSeekPoints(400_000L);
        assertEquals(5100L, points.first.position);
        assertEquals(0L, points.first.timeUs);
        assertEquals(5900L, points.second.position);
        assertEquals(1_000_000L, points.second.timeUs);
        assertEquals(2_000_000L, sink.seekMap.getDurationUs());
    }
}
