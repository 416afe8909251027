package unnamed;

import java.util.Arrays;

// IEC 61937-3 E-AC-3 packer: syncframes are gathered until they hold 6 audio blocks (1536 samples), then go out
// as one burst of data type 21 with a 24576-byte repetition period; Pd counts bytes.
public final class Eac3SampleReader extends FramePacker {
    // Static read by SubtitleEventListener before construction.
    public static final Object Companion = new Object();
    // Audio blocks per syncframe by numblkscod.
    public static final int[] BLOCKS = {1, 2, 3, 6};
    public byte[] buffer;
    // Independent syncframes one burst holds; 1 until a header says otherwise.
    public int syncLength;
    public int frames;
    public int filled;

    public Eac3SampleReader(AudioCodec codec, IecFramingConfig config) {
        super(codec, config);
    }

    @Override
    public final void parseSyncFrames(int length, byte[] data) throws FramingException {
        for (int start = 0, next; start < length; start = next) {
            if (length - start < 6) {
                throw new FramingException("truncated E-AC3 syncframe header");
            }
            if (data[start] != 11 || data[start + 1] != 119) {
                throw new FramingException("bad E-AC3 syncword");
            }
            int frameLength = (((data[start + 2] & 7) << 8 | (data[start + 3] & 0xFF)) + 1) * 2;
            next = start + frameLength;
            if (next > length) {
                throw new FramingException("truncated E-AC3 syncframe");
            }
            // Dependent substreams (strmtyp 1) belong to the independent frame before them.
            if ((data[start + 2] & 0xC0) != 0x40) {
                int code = data[start + 4] & 0xFF;
                // fscod 3 (half rates) always has 6 blocks
                syncLength = 6 / ((code >> 6) == 3 ? 6 : BLOCKS[code >> 4 & 3]);
                frames++;
            }
            if (filled + frameLength > buffer.length) {
                buffer = Arrays.copyOf(buffer, Math.max(buffer.length * 2, filled + frameLength));
            }
            System.arraycopy(data, start, buffer, filled, frameLength);
            filled += frameLength;
        }
        if (frames >= syncLength) {
            ((BurstWriter) this.output).writeBurst(21, filled, buffer, 0, filled, 24576, true);
            frames = 0;
            filled = 0;
        }
    }
}
