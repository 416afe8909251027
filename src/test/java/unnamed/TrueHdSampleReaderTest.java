/*
 * Writes TrueHD access units through an IecTestHost renderer and checks that units after the first
 * major sync are gathered into one IEC 61937 MAT burst of type 22. It also checks the
 * FramingException messages for a bad major sync format and a bad unit length.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrueHdSampleReaderTest {
    // A 40-byte access unit; with a major sync it says 48 kHz (40 samples per unit).
    static byte[] unit(int timing, boolean majorSync, int format) {
        byte[] unit = new byte[40];
        unit[0] = (byte) 0xF0;
        // Bytes 0-1 hold the check nibble 0xF and the unit length in 16-bit words: 0x014 is 20
        // words, or 40 bytes.
        unit[1] = 20;
        unit[2] = (byte) (timing >> 8);
        unit[3] = (byte) timing;
        if (majorSync) {
            // 0xF8726F followed by the format byte forms the major sync; 0xBA is accepted, while
            // 0xBC is rejected below.
            unit[4] = (byte) 0xF8;
            unit[5] = 0x72;
            unit[6] = 0x6F;
            unit[7] = (byte) format;
        }
        return unit;
    }

    @Test
    public void unitsAfterAMajorSyncFillOneMatFrame() throws Exception {
        IecTestHost host = new IecTestHost();
        PackedRenderer out = host.open("audio/true-hd", 48000);
        // dropped: no major sync seen yet
        out.write(unit(0, false, 0), 0, 40);
        out.write(unit(40, true, 0xBA), 0, 40);
        // each unit takes 2560 bytes of MAT frame: the 25th starts the next frame
        for (int n = 2; n <= 25; n++) {
            out.write(unit(40 * n, false, 0), 0, 40);
        }
        // 61440 bytes is 24 units × 2560 bytes. Units 1 through 24 fill the frame, and unit 25
        // causes it to be written.
        assertEquals(61440, host.written.size());
        assertEquals(0xF872, host.word(0));
        assertEquals(0x4E1F, host.word(2));
        assertEquals(22, host.word(4));
        assertEquals(61424, host.word(6));
        assertEquals(0x079E, host.word(8));
        // The first access unit's header 0xF014 sits 20 bytes into the payload, after the data
        // that opens the MAT frame.
        assertEquals(0xF014, host.word(8 + 20));
        assertEquals(0x9711, host.word(8 + 61422));

        assertEquals("bad TrueHD major sync format",
                assertThrows(FramingException.class, () -> out.packer.parseSyncFrames(40, unit(0, true, 0xBC))).getMessage());
        byte[] bad = unit(0, false, 0);
        // A length field of 1 word gives the 2 bytes named in the message.
        bad[1] = 1;
        assertEquals("bad TrueHD access unit length 2",
                assertThrows(FramingException.class, () -> out.packer.parseSyncFrames(40, bad)).getMessage());
    }
}
