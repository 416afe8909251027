package unnamed;

// DTS core header parsing for the IEC 61937 packer; element checks for the list builders.
public final class DtsUtil {
    // 16-bit big-endian DTS core sync word 0x7FFE8001.
    public static final int DTS_SYNC = 0x7FFE8001;

    private DtsUtil() {
    }

    // Reads the core header at `offset`: NBLKS gives the PCM samples ((n + 1) * 32), FSIZE the frame bytes (n + 1).
    public static DtsFrameHeader parseCoreHeader(int offset, int remaining, byte[] data) throws FramingException {
        if (remaining < 10) {
            throw new FramingException("truncated DTS frame header");
        }
        if (ByteUtils.peekIntAt(offset, data) != DTS_SYNC) {
            throw new FramingException("bad DTS syncword");
        }
        int blocks = ((data[offset + 4] & 0x01) << 6 | (data[offset + 5] & 0xFC) >> 2) + 1;
        int frameSize = ((data[offset + 5] & 0x03) << 12 | (data[offset + 6] & 0xFF) << 4 | (data[offset + 7] & 0xF0) >> 4) + 1;
        return new DtsFrameHeader(blocks * 32, frameSize);
    }

    // The span of the frame at `offset`: up to the next sync word found at or after frameSize, else to `end`.
    public static int frameSpan(int offset, int end, int frameSize, byte[] data) {
        for (int p = offset + Math.max(frameSize, 1); p + 4 <= end; p++) {
            if (ByteUtils.peekIntAt(p, data) == DTS_SYNC) {
                return p - offset;
            }
        }
        return end - offset;
    }

    // Throws when one of the first `count` elements is null.
    public static Object[] checkElementsNotNull(int count, Object[] elements) {
        for (int n = 0; n < count; n++) {
            if (elements[n] == null) {
                throw new NullPointerException("at index " + n);
            }
        }
        return elements;
    }
}
