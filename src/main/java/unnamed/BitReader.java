package unnamed;

// Reads bits most-significant first from a slice of a byte array.
public final class BitReader {
    public final byte[] data;
    public final int byteOffset;
    public final int byteLength;
    // Bits read so far from the start of the slice; callers skip by adding to it.
    public int bitPosition;

    public BitReader(int byteOffset, int byteLength, byte[] data) {
        this.byteOffset = byteOffset;
        this.byteLength = byteLength;
        this.data = data;
    }

    public int bitsLeft() {
        return byteLength * 8 - bitPosition;
    }

    public int readBit() {
        int bit = (data[byteOffset + (bitPosition >> 3)] >> (7 - (bitPosition & 7))) & 1;
        bitPosition++;
        return bit;
    }
}
