package unnamed;

/**
 * protobuf ByteString: an immutable byte sequence. EMPTY is the value of a bytes field that was
 * never set.
 */
public abstract class ByteBlob {
    public static final ByteBlob EMPTY = new ByteSequence(new byte[0]);

    public abstract int size();

    public abstract byte byteAt(int index);
}
