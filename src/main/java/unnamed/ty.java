package unnamed;

/** Reads bits, most significant first, from a byte array (media3 ParsableBitArray). */
public final class ty {
    public byte[] d;
    private int bitPosition;

    public ty(int limit, byte[] data) {
        this.d = data;
    }

    /** Sets the position, in bits. */
    public void o(int position) {
        this.bitPosition = position;
    }

    /** Reads count bits (up to 32) as an unsigned value. */
    public int i(int count) {
        int value = 0;
        for (int n = 0; n < count; n++, this.bitPosition++) {
            value = (value << 1) | ((this.d[this.bitPosition >> 3] >> (7 - (this.bitPosition & 7))) & 1);
        }
        return value;
    }

    public void q(int count) {
        this.bitPosition += count;
    }
}
