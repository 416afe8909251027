package unnamed;

/** Reads bits, most significant first, from a byte array (media3 ParsableBitArray). */
public final class ParsableBitArray {
    public byte[] data;
    private int bitPosition;

    public ParsableBitArray(int limit, byte[] data) {
        this.data = data;
    }

    /** Sets the position, in bits. */
    public void setPosition(int position) {
        this.bitPosition = position;
    }

    /** Reads count bits (up to 32) as an unsigned value. */
    public int readBits(int count) {
        int value = 0;
        for (int n = 0; n < count; n++, this.bitPosition++) {
            value = (value << 1) | ((this.data[this.bitPosition >> 3] >> (7 - (this.bitPosition & 7))) & 1);
        }
        return value;
    }

    public void skipBits(int count) {
        this.bitPosition += count;
    }
}
