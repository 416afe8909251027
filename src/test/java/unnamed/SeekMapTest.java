/*
 * Checks a SeekMap built from a 10 s duration and a data range from byte 1000 to byte 1,001,000:
 * its bitrate, accessors, seekability, remaining time and seek points, and the bitrate when the
 * duration is unknown.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SeekMapTest {
    @Test
    public void indexSeekerMapsPositionsAndBitrate() {
        // 1,000,000 data bytes over 10 s is 800,000 bit/s.
        SeekMap seeker = new SeekMap(10_000_000L, 1000L, 1_001_000L);
        // Traced: 1,000,000 bytes * 8 * 1,000,000 / 10,000,000 µs = 800,000.
        assertEquals(800_000, seeker.getBitrate());
        assertEquals(1000L, seeker.getStartUs());
        assertEquals(1_001_000L, seeker.getEndUs());
        assertEquals(10_000_000L, seeker.getDurationUs());
        assertTrue(seeker.isSeekable());
        assertEquals(0L, seeker.toTimeRemainingMs(500_000L));
        assertEquals(0L, seeker.toTimeRemainingMs(10L));
        // A seek to the middle, 5 s, still gets time 0 at the data start, byte 1000, as its first
        // point.
        SeekPointPair points = seeker.getSeekPoints(5_000_000L);
        assertEquals(0L, points.first.timeUs);
        assertEquals(1000L, points.first.position);
        // Unknown duration leaves the bitrate unset.
        assertEquals(-2147483647, new SeekMap(-9223372036854775807L, 0L, 1000L).getBitrate());
    }
}
