/*
 * Feeds hand-built AC-3 and DTS sync frames through a renderer opened by IecTestHost and checks
 * the IEC 61937 burst it writes: total size, preamble words, burst info and the start of the
 * payload. Malformed frames are passed straight to the renderer's packer so that each
 * FramingException message can be checked exactly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SyncFrameReaderTest {
    // AC-3 at 48 kHz, frmsizecod 8 (64 kbit/s: 256 bytes), bsmod 2.
    static byte[] ac3Frame(int frmsizecod) {
        byte[] frame = new byte[256];
        frame[0] = 0x0B;
        frame[1] = 0x77;
        // fscod, the top two bits, stays 0, which selects 48 kHz; frmsizecod fills the low six
        // bits.
        frame[4] = (byte) frmsizecod;
        // 0x42 splits into bsid 8 in the upper five bits and bsmod 2 in the lower three, which
        // reappears as the 0x02 in burst info 0x0201.
        frame[5] = 0x42;
        return frame;
    }

    // DTS core, `blocks` blocks of 32 samples, 1024 bytes.
    static byte[] dtsFrame(int blocks) {
        byte[] frame = new byte[1024];
        frame[0] = 0x7F;
        frame[1] = (byte) 0xFE;
        frame[2] = (byte) 0x80;
        frame[3] = 0x01;
        // NBLKS, which is blocks - 1, spans bytes 4 and 5; with 16 blocks it is 15, giving 16 × 32
        // = 512 samples.
        frame[4] = (byte) (0xFC | (blocks - 1) >> 6);
        frame[5] = (byte) ((blocks - 1) << 2);
        // With the low bits of byte 5, bytes 6 and 7 hold FSIZE 0x3FF, which is 1024 - 1.
        frame[6] = 0x3F;
        frame[7] = (byte) 0xF0;
        return frame;
    }

    @Test
    public void ac3FrameBecomesOne6144ByteBurst() throws Exception {
        IecTestHost host = new IecTestHost();
        PackedRenderer out = host.open("audio/ac3", 48000);
        out.write(ac3Frame(8), 0, 256);
        // 6144 bytes is 1536 samples × 4 bytes, the AC-3 burst period, so the 256-byte frame fills
        // only part of it.
        assertEquals(6144, host.written.size());
        assertEquals(0xF872, host.word(0));
        assertEquals(0x4E1F, host.word(2));
        assertEquals(0x0201, host.word(4));
        // Pd is the payload length in bits: 256 bytes × 8.
        assertEquals(256 * 8, host.word(6));
        assertEquals(0x0B77, host.word(8));

        byte[] bad = ac3Frame(8);
        bad[0] = 0x0C;
        assertEquals("bad AC3 syncword", assertThrows(FramingException.class, () -> out.packer.parseSyncFrames(256, bad)).getMessage());
        // frmsizecod values run from 0 to 37, so 38 must be rejected.
        assertEquals("bad AC3 frmsizecod 38",
                assertThrows(FramingException.class, () -> out.packer.parseSyncFrames(256, ac3Frame(38))).getMessage());
    }

    @Test
    public void dts512SampleFrameIsType11() throws Exception {
        IecTestHost host = new IecTestHost();
        PackedRenderer out = host.open("audio/vnd.dts", 48000);
        out.write(dtsFrame(16), 0, 1024);
        // A 512-sample frame gives 512 × 4 = 2048 bytes; 8 blocks (256 samples) are rejected
        // below.
        assertEquals(2048, host.written.size());
        assertEquals(0xF872, host.word(0));
        assertEquals(0x4E1F, host.word(2));
        assertEquals(11, host.word(4));
        assertEquals(1024 * 8, host.word(6));
        assertEquals(0x7FFE, host.word(8));

        assertEquals("256 samples in DTS frame not supported",
                assertThrows(FramingException.class, () -> out.packer.parseSyncFrames(1024, dtsFrame(8))).getMessage());
    }
}
