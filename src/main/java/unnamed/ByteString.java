package unnamed;

/** okio's ByteString: data holds the bytes, which nobody changes. */
public final class ByteString {
    public final byte[] data;

    public ByteString(byte[] data) {
        this.data = data;
    }
}
