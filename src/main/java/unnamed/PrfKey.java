package unnamed;

/**
 * Tink AesCtrHmacAeadParameters: AES-CTR key and IV sizes, HMAC key and tag sizes (bytes), the HMAC
 * hash and the output-prefix variant.
 */
public final class PrfKey {
    public final int cipherKeySize;
    public final int macKeySize;
    public final int tagSize;
    public final int ivSize;
    public final Parameters hash;
    public final Parameters variant;

    public PrfKey(int cipherKeySize, int macKeySize, int tagSize, int ivSize, Parameters hash, Parameters variant) {
        this.cipherKeySize = cipherKeySize;
        this.macKeySize = macKeySize;
        this.tagSize = tagSize;
        this.ivSize = ivSize;
        this.hash = hash;
        this.variant = variant;
    }

    public static RecordBuilder builder() {
        return new RecordBuilder();
    }
}
