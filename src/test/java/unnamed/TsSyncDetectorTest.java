/*
 * Builds small MPEG-TS streams and checks that TsSyncDetector sets the sink's flag only when the
 * PMT's program-level registration descriptor reads HDMV or HDPR, and clears it when no sync byte
 * is found. In each tested case it still hands the input to its delegate with the peek position
 * back at 0 and returns the delegate's true.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import org.junit.Test;

public class TsSyncDetectorTest {
    /**
     * Records the peek position at the moment it is called, which shows whether the detector
     * rewound before delegating.
     */
    static final class Delegate implements SyncProcessor {
        int peekPositionSeen = -1;

        public boolean sniff(InputStream2 input) {
            peekPositionSeen = ((PeekableInput) input).peekPosition;
            return true;
        }
    }

    static byte[] packet(int pid, int... section) {
        byte[] packet = new byte[188];
        // 0xFF fills the rest of the packet after the section, as TS stuffing.
        Arrays.fill(packet, (byte) 0xFF);
        packet[0] = 0x47;
        // 0x40 sets payload_unit_start, so byte 4 is the pointer field and the section begins at
        // byte 5.
        packet[1] = (byte) (0x40 | pid >> 8);
        packet[2] = (byte) pid;
        // 0x10 means payload only, with no adaptation field, and continuity counter 0.
        packet[3] = 0x10;
        packet[4] = 0;
        for (int i = 0; i < section.length; i++) {
            packet[5 + i] = (byte) section[i];
        }
        return packet;
    }

    static byte[] stream(String registration) {
        // The stream holds 3 junk bytes, then a PAT, a PMT and a null packet on PID 0x1FFF. The
        // PAT's section length of 13 covers 5 header bytes, one 4-byte program entry pointing at
        // PID 0x100, and 4 zero bytes where the CRC goes.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Junk before the first packet: the sync search has to find offset 3.
        out.writeBytes(new byte[] {1, 2, 3});
        // PAT: program 1 on PID 0x100.
        out.writeBytes(packet(0, 0x00, 0xB0, 0x0D, 0x00, 0x01, 0xC1, 0x00, 0x00, 0x00, 0x01, 0xE1, 0x00, 0, 0, 0, 0));
        // PMT: program_info holds one registration descriptor (tag 5).
        byte[] id = registration.getBytes();
        // Section length 0x18 = 24: 5 header bytes, PCR PID plus program_info_length 6 (4 bytes),
        // the 6-byte descriptor, one 5-byte stream entry of type 0x83 on PID 0x101, and 4 zero
        // bytes in the CRC slot.
        out.writeBytes(packet(0x100, 0x02, 0xB0, 0x18, 0x00, 0x01, 0xC1, 0x00, 0x00, 0xE1, 0x01, 0xF0, 0x06,
                0x05, 0x04, id[0], id[1], id[2], id[3], 0x83, 0xE1, 0x01, 0xF0, 0x00, 0, 0, 0, 0));
        out.writeBytes(packet(0x1FFF));
        return out.toByteArray();
    }

    @Test
    public void blurayRegistrationIsFlagged() throws Exception {
        for (String registration : new String[] {"HDMV", "HDPR"}) {
            Delegate delegate = new Delegate();
            TsFlagSink sink = new TsFlagSink();
            assertTrue(new TsSyncDetector(delegate, sink).sniff(new PeekableInput(stream(registration))));
            assertTrue(registration, sink.detected);
            // The delegate sees peek position 0, not the sync offset 3 or wherever reading the
            // tables left off.
            assertEquals(0, delegate.peekPositionSeen);
        }
        TsFlagSink other = new TsFlagSink();
        new TsSyncDetector(new Delegate(), other).sniff(new PeekableInput(stream("CUEI")));
        // A CUEI registration must leave the flag unset.
        assertFalse(other.detected);
    }

    @Test
    public void noSyncIsNotFlaggedButStillSniffed() throws Exception {
        // 1504 bytes is 8 × 188, with no 0x47 sync byte anywhere.
        byte[] noise = new byte[1504];
        Arrays.fill(noise, (byte) 0x11);
        Delegate delegate = new Delegate();
        TsFlagSink sink = new TsFlagSink();
        // Preset to true, so the assertion shows that a stream without sync clears the flag.
        sink.detected = true;
        assertTrue(new TsSyncDetector(delegate, sink).sniff(new PeekableInput(noise)));
        assertFalse(sink.detected);
        assertEquals(0, delegate.peekPositionSeen);
    }
}
