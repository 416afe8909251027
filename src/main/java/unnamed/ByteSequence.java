package unnamed;

/**
 * protobuf LiteralByteString: a ByteBlob over a whole array, which it does not copy.
 */
public class ByteSequence extends ByteBlob {
    public final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    public byte internalByteAt(int index) {
        return this.bytes[index];
    }

    // Where the sequence starts in bytes; a slice overrides it.
    public int getOffset() {
        return 0;
    }

    public void copyBytesTo(int count, byte[] target) {
        System.arraycopy(this.bytes, 0, target, 0, count);
    }
}
