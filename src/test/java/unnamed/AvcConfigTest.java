/*
 * Builds AVC decoder configuration records by hand around one fixed SPS and PPS and feeds them to
 * AvcConfig.parse. It checks the derived codec string, dimensions, pixel aspect ratio and
 * start-code-prefixed initialization data, plus both failure paths.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import org.junit.Test;

public class AvcConfigTest {
    // Baseline SPS, 1920x1088 cropped by 8 rows to 1080, VUI aspect_ratio_idc 14 (4:3).
    static final byte[] SPS = bytes(0x67, 0x42, 0xC0, 0x1E, 0xF4, 0x03, 0xC0, 0x11, 0x3F, 0x2E, 0x1C, 0x01);
    static final byte[] PPS = bytes(0x68, 0xCE, 0x3C, 0x80);

    static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    /**
     * Lays out six header bytes, a two-byte SPS length, the SPS, a PPS count byte, a two-byte PPS
     * length and the PPS; the array size adds up exactly these parts, and the high byte of the PPS
     * length stays zero from allocation.
     */
    static byte[] record(int lengthByte) {
        byte[] record = new byte[6 + 2 + SPS.length + 1 + 2 + PPS.length];
        // lengthByte is the only header byte that varies: 0xFF parses with a NAL length size of 4,
        // while 0xFE gives a size of 3, which parse rejects.
        byte[] head = bytes(1, 0x42, 0xC0, 0x1E, lengthByte, 0xE1, 0, SPS.length);
        System.arraycopy(head, 0, record, 0, head.length);
        System.arraycopy(SPS, 0, record, 8, SPS.length);
        int at = 8 + SPS.length;
        record[at] = 1;
        record[at + 2] = (byte) PPS.length;
        System.arraycopy(PPS, 0, record, at + 3, PPS.length);
        return record;
    }

    @Test
    public void parsesOneSpsAndOnePps() throws Exception {
        AvcConfig config = AvcConfig.parse(new ByteBuffer2(record(0xFF)));
        assertEquals(4, config.nalUnitLengthSize);
        // The codec string is avc1 followed by the hex of 42 C0 1E, bytes that this record carries
        // both in its header and right after the SPS NAL header.
        assertEquals("avc1.42C01E", config.codecs);
        assertEquals(1920, config.width);
        assertEquals(1080, config.height);
        assertEquals(4f / 3f, config.pixelWidthHeightRatio, 0.0001f);
        assertEquals(2, config.initializationData.size());
        byte[] sps = (byte[]) config.initializationData.get(0);
        assertEquals("[0, 0, 0, 1]", Arrays.toString(Arrays.copyOf(sps, 4)));
        assertEquals(Arrays.toString(SPS), Arrays.toString(Arrays.copyOfRange(sps, 4, sps.length)));
        byte[] pps = (byte[]) config.initializationData.get(1);
        assertEquals(Arrays.toString(PPS), Arrays.toString(Arrays.copyOfRange(pps, 4, pps.length)));
    }

    @Test
    public void lengthSizeThreeAndShortRecordFail() {
        assertThrows(IllegalStateException.class, () -> AvcConfig.parse(new ByteBuffer2(record(0xFE))));
        // Cut after the SPS: the PPS count is missing.
        byte[] shortRecord = Arrays.copyOf(record(0xFF), 8 + SPS.length);
        ParserException e = assertThrows(ParserException.class, () -> AvcConfig.parse(new ByteBuffer2(shortRecord)));
        assertEquals("Error parsing AVC config", e.getMessage());
    }
}
