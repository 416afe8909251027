package unnamed;

/** An event's payload and its encoding (datatransport EncodedPayload). */
public final class EncodedBody {
    public final Encoding encoding;
    public final byte[] bytes;

    public EncodedBody(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
