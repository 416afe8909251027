package unnamed;

/** Static helpers; readUnsignedInt reads a big-endian 32-bit value. */
public final class ComponentHelpers {
    public static long readUnsignedInt(int offset, byte[] data) {
        return (data[offset] & 0xFFL) << 24 | (data[offset + 1] & 0xFFL) << 16 | (data[offset + 2] & 0xFFL) << 8 | (data[offset + 3] & 0xFFL);
    }
}
