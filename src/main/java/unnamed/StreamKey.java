package unnamed;

/**
 * Tink AesEaxParameters: AES-EAX key, IV and tag sizes in bytes, and the output-prefix variant.
 */
public final class StreamKey {
    public final int keySize;
    public final int ivSize;
    public final int tagSize;
    public final Parameters variant;

    public StreamKey(int keySize, int ivSize, int tagSize, Parameters variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }

    public static GenericBuilder builder() {
        return new GenericBuilder();
    }
}
