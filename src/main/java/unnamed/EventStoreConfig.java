/*
 * Builds a fixed set of key templates and nonce generators once, when the class is initialized,
 * and publishes them as constants. Each value is built in its own try block from a builder
 * configured with sizes and a parameter value. Any exception is wrapped in SetupException, which
 * aborts class initialization. Because of that, no constant can be left half-built.
 */
package unnamed;

public abstract class EventStoreConfig {
    /**
     * A 16-byte key with the builder's default IV and tag sizes, tagged with AEAD_VARIANT.
     */
    public static final AeadKey aes128Cipher;

    /**
     * Built the same way as aes128Cipher except for a 32-byte key size.
     */
    public static final AeadKey aes256Cipher;

    /**
     * The stream templates set the IV size explicitly to 16 bytes, while the AEAD templates take
     * the builder default; only the key size differs between the two stream constants.
     */
    public static final StreamKey streamCipher128;

    public static final StreamKey streamCipher256;

    /**
     * Cipher key 16 bytes, MAC key 32 bytes, tag 16 bytes and IV 16 bytes, with MAC_HASH and
     * MAC_VARIANT in the builder's option and extra slots.
     */
    public static final PrfKey prfKey16;

    /**
     * Differs from prfKey16 only in a 32-byte cipher key and a 32-byte tag; the MAC key and IV
     * sizes are the same.
     */
    public static final PrfKey prfKey32;

    public static final NonceGenerator alternateNonceGenerator12;

    public static final NonceGenerator nonceGenerator12;

    /**
     * Built with defaultNonceMode and an 8-byte size; defaultNonceGenerator is assigned this same
     * instance rather than a new one.
     */
    public static final NonceGenerator nonceGenerator8;

    public static final NonceGenerator defaultNonceGenerator;

    static {
        // The parameter constants are read into locals once so that every builder below reuses the
        // same values.
        Parameters defaultNonceMode = Parameters.DEFAULT_NONCE_MODE;
        Parameters macVariant = Parameters.MAC_VARIANT;
        Parameters macHash = Parameters.MAC_HASH;
        Parameters streamVariant = Parameters.STREAM_VARIANT;
        Parameters aeadVariant = Parameters.AEAD_VARIANT;
        AeadKey aes128;
        try {
            // The builder is configured in full before build is called; the tag is assigned as a
            // field after the size setters.
            GenericBuilder builder = AeadKey.builder();
            builder.useDefaultIvSize();
            builder.setKeySize(16);
            builder.useDefaultTagSize();
            builder.tag = aeadVariant;
            aes128 = builder.buildAeadKey();
        } catch (Exception e) {
            // Wrapping in SetupException turns any builder failure into a class initialization
            // failure, so the static final fields are never observed unset.
            throw new SetupException(e);
        }
        // The assignment sits outside the try so that each final field is written exactly once,
        // after a successful build.
        aes128Cipher = aes128;
        AeadKey aes256;
        try {
            GenericBuilder builder = AeadKey.builder();
            builder.useDefaultIvSize();
            builder.setKeySize(32);
            builder.useDefaultTagSize();
            builder.tag = aeadVariant;
            aes256 = builder.buildAeadKey();
        } catch (Exception e) {
            throw new SetupException(e);
        }
        aes256Cipher = aes256;
        StreamKey stream128;
        try {
            GenericBuilder builder = StreamKey.builder();
            builder.setIvSize(16);
            builder.setKeySize(16);
            builder.useDefaultTagSize();
            builder.tag = streamVariant;
            stream128 = builder.buildStreamKey();
        } catch (Exception e) {
            throw new SetupException(e);
        }
        streamCipher128 = stream128;
        StreamKey stream256;
        try {
            GenericBuilder builder = StreamKey.builder();
            builder.setIvSize(16);
            builder.setKeySize(32);
            builder.useDefaultTagSize();
            builder.tag = streamVariant;
            stream256 = builder.buildStreamKey();
        } catch (Exception e) {
            throw new SetupException(e);
        }
        streamCipher256 = stream256;
        PrfKey prf16;
        try {
            // PrfKey uses a different builder type that takes separate cipher and MAC key sizes
            // and stores the parameters in option and extra instead of tag.
            RecordBuilder builder = PrfKey.builder();
            builder.setCipherKeySize(16);
            builder.setMacKeySize(32);
            builder.setTagSize(16);
            builder.setIvSize(16);
            builder.option = macHash;
            builder.extra = macVariant;
            prf16 = builder.buildPrfKey();
        } catch (Exception e) {
            throw new SetupException(e);
        }
        prfKey16 = prf16;
        PrfKey prf32;
        try {
            RecordBuilder builder = PrfKey.builder();
            builder.setCipherKeySize(32);
            builder.setMacKeySize(32);
            builder.setTagSize(32);
            builder.setIvSize(16);
            builder.option = macHash;
            builder.extra = macVariant;
            prf32 = builder.buildPrfKey();
        } catch (Exception e) {
            throw new SetupException(e);
        }
        prfKey32 = prf32;
        NonceGenerator alternateNonce12;
        try {
            // This 12-byte generator uses ALTERNATE_NONCE_MODE, while nonceGenerator12 and
            // nonceGenerator8 use the default mode.
            alternateNonce12 = NonceGenerator.create(12, Parameters.ALTERNATE_NONCE_MODE);
        } catch (Exception e) {
            throw new SetupException(e);
        }
        alternateNonceGenerator12 = alternateNonce12;
        NonceGenerator nonce12;
        try {
            // Only the byte size differs between this generator and nonceGenerator8; both use
            // defaultNonceMode.
            nonce12 = NonceGenerator.create(12, defaultNonceMode);
        } catch (Exception e) {
            throw new SetupException(e);
        }
        nonceGenerator12 = nonce12;
        NonceGenerator nonce8;
        try {
            nonce8 = NonceGenerator.create(8, defaultNonceMode);
        } catch (Exception e) {
            throw new SetupException(e);
        }
        nonceGenerator8 = nonce8;
        // The default shares the 8-byte instance.
        defaultNonceGenerator = nonceGenerator8;
    }
}
