package unnamed;

import java.util.Arrays;

// IEC 61937-5 DTS type IV packer: each DTS-HD frame (core and extension) goes out as a burst of data type 17
// behind the DTS-HD start code and its size; the repetition period follows the frame's sample count.
public final class DtsHdSampleReader extends FramePacker {
    // Static read by SubtitleEventListener before construction.
    public static final Object Companion = new Object();
    public static final byte[] START_CODE = {0x01, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, (byte) 0xFE, (byte) 0xFE};
    public byte[] buffer;

    public DtsHdSampleReader(AudioCodec codec, IecFramingConfig config) {
        super(codec, config);
    }

    @Override
    public final void parseSyncFrames(int length, byte[] data) throws FramingException {
        int offset = 0;
        while (offset < length) {
            DtsFrameHeader header = DtsUtil.parseCoreHeader(offset, length - offset, data);
            int frameLength = DtsUtil.frameSpan(offset, length, header.frameSize, data);
            if (header.frameSize > frameLength) {
                throw new FramingException("truncated DTS frame");
            }
            // The carrier runs at 4x the core rate with maxChannels 16-bit words per frame.
            int repetition = header.sampleCount * 4 * config.maxChannels * 2;
            int subtype = Integer.numberOfTrailingZeros(repetition / 4 / 512);
            if (Integer.bitCount(repetition) != 1 || repetition < 2048 || subtype > 5) {
                throw new FramingException("DTS-HD period " + repetition / 4 + " not supported");
            }
            // When core and extension do not fit the period, only the core is sent.
            int payload = START_CODE.length + 2 + frameLength > repetition - 8 ? header.frameSize : frameLength;
            int size = START_CODE.length + 2 + payload;
            if (buffer.length < size) {
                buffer = Arrays.copyOf(buffer, size);
            }
            System.arraycopy(START_CODE, 0, buffer, 0, START_CODE.length);
            buffer[10] = (byte) (payload >> 8);
            buffer[11] = (byte) payload;
            System.arraycopy(data, offset, buffer, 12, payload);
            ((BurstWriter) this.output).writeBurst(17 | subtype << 8, ((size + 8 + 15) & -16) - 8, buffer, 0, size, repetition, true);
            offset += frameLength;
        }
    }
}
