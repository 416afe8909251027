/*
 * Reads unsigned big-endian values at an offset; each byte is masked to 0–255, so sign extension
 * never reaches the result.
 */
package unnamed;

public final class BigEndianBytes {
    private BigEndianBytes() {
    }

    public static int readUnsignedShort(int offset, byte[] data) {
        return (data[offset] & 0xFF) << 8 | (data[offset + 1] & 0xFF);
    }

    // TrueHD's major sync word 0xF8726F is 24 bits wide.
    public static int readUnsignedInt24(int offset, byte[] data) {
        return (data[offset] & 0xFF) << 16 | (data[offset + 1] & 0xFF) << 8 | (data[offset + 2] & 0xFF);
    }
}
