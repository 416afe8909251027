/*
 * Feeds raw MPEG audio to Mp3Reader in small buffers and records what it writes to its single
 * track. The reader needs createTracks and then seek before consume, because seek supplies the
 * first sample time and a reset clears it. Frames that straddle buffer boundaries still come out
 * whole, one sample per frame, with each later time advanced by one frame's duration.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class Mp3ReaderTest {
    /** Collects what a reader emits on its one track. */
    static final class Output implements TrackSink, TrackOutput {
        TrackFormat format;
        int trackId = -1;
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final ArrayList<Long> times = new ArrayList<>();
        final ArrayList<Integer> sizes = new ArrayList<>();

        public TrackOutput track(int id, int type) {
            // The reader may only ask for track type 1 here, and every sample must carry flag 1.
            assertEquals(1, type);
            trackId = id;
            return this;
        }

        public void endTracks() {
        }

        public void seekMap(SeekMapSource seekMap) {
        }

        public void format(TrackFormat format) {
            this.format = format;
        }

        public void sampleData(int length, ByteBuffer2 data) {
            byte[] chunk = new byte[length];
            // Copies exactly length bytes from the buffer's start, so sample bytes join up in the
            // order they arrive.
            data.readBytes(0, length, chunk);
            bytes.write(chunk, 0, length);
        }

        public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
            assertEquals(1, flags);
            times.add(timeUs);
            sizes.add(size);
        }
    }

    // MPEG-1 layer III, 128 kbit/s, 44.1 kHz, stereo: 417-byte frames of 1152 samples.
    static byte[] frame(int fill) {
        byte[] frame = new byte[417];
        Arrays.fill(frame, (byte) fill);
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = 0;
        return frame;
    }

    static Output feed(Mp3Reader reader, byte[] stream, int chunk) {
        Output output = new Output();
        // These TrackIdSource values give the track id 5 and the format id "1/5" checked below.
        reader.createTracks(output, new TrackIdSource(1, 5, 1));
        // The second argument, 1000, becomes the time of the first sample.
        reader.seek(0, 1000);
        // Slices the stream into chunk-sized buffers; the last one may be shorter.
        for (int start = 0; start < stream.length; start += chunk) {
            reader.consume(new ByteBuffer2(Arrays.copyOfRange(stream, start, Math.min(stream.length, start + chunk))));
        }
        return output;
    }

    @Test
    public void framesSplitAcrossBuffersBecomeTimedSamples() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Two leading bytes that are not part of any frame must be skipped, since the output holds
        // only the frames.
        stream.write(0x12);
        stream.write(0x34);
        for (int i = 1; i <= 3; i++) {
            stream.writeBytes(frame(i));
        }
        // Chunks of 105 end one buffer on the second frame's 0xFF sync byte.
        Output output = feed(new Mp3Reader("en", 1, "video/mp2t"), stream.toByteArray(), 105);
        assertEquals(5, output.trackId);
        assertEquals("1/5", output.format.id);
        assertEquals("audio/mpeg", output.format.sampleMimeType);
        assertEquals("video/mp2t", output.format.containerMimeType);
        assertEquals("en", output.format.language);
        assertEquals(1, output.format.roleFlags);
        assertEquals(44100, output.format.sampleRate);
        assertEquals(2, output.format.channelCount);
        assertEquals(4096, output.format.maxInputSize);
        // Each frame is 1152 samples at 44100 Hz, about 26122 µs. The times therefore run 1000,
        // then 1000 + 26122 = 27122, then 27122 + 26122 = 53244.
        assertEquals(Arrays.asList(1000L, 27122L, 53244L), output.times);
        assertEquals(Arrays.asList(417, 417, 417), output.sizes);
        byte[] expected = new byte[3 * 417];
        for (int i = 0; i < 3; i++) {
            System.arraycopy(frame(i + 1), 0, expected, i * 417, 417);
        }
        assertEquals(Arrays.toString(expected), Arrays.toString(output.bytes.toByteArray()));
    }

    @Test
    public void badHeaderRestartsHeaderReadAndResetNeedsNewTime() {
        // FF E0 00 00 has layer 0 (reserved): the next 4 bytes are read as the header instead.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.writeBytes(new byte[] {(byte) 0xFF, (byte) 0xE0, 0, 0});
        stream.writeBytes(frame(7));
        // Three-byte buffers split both the bad header and the real one, so reading a header has
        // to resume across buffers.
        Output output = feed(new Mp3Reader("en", 0, "audio/mpeg"), stream.toByteArray(), 3);
        // Only the real frame is emitted, at the seek time of 1000.
        assertEquals(Arrays.asList(1000L), output.times);
        assertEquals(417, output.bytes.size());

        Mp3Reader reader = new Mp3Reader("en", 0, "audio/mpeg");
        Output second = new Output();
        reader.createTracks(second, new TrackIdSource(Integer.MIN_VALUE, 0, 1));
        reader.reset();
        // After reset no time is known, so finishing a frame fails.
        assertThrows(IllegalStateException.class, () -> reader.consume(new ByteBuffer2(frame(1))));
    }
}
