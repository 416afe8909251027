package unnamed;

/**
 * Tink's parameter settings as named values: the output-prefix variants (TINK adds a 5-byte key-id
 * prefix to each ciphertext, NO_PREFIX none) and the MAC hash. length is the prefix length of a
 * variant and the digest length of a hash.
 */
public final class Parameters {
    public static final Parameters DEFAULT_NONCE_MODE = new Parameters("NO_PREFIX", 0);
    public static final Parameters ALTERNATE_NONCE_MODE = new Parameters("TINK", 5);
    public static final Parameters AEAD_VARIANT = new Parameters("TINK", 5);
    public static final Parameters STREAM_VARIANT = new Parameters("TINK", 5);
    public static final Parameters MAC_VARIANT = new Parameters("TINK", 5);
    public static final Parameters MAC_HASH = new Parameters("SHA256", 32);

    public final String name;
    public final int length;

    private Parameters(String name, int length) {
        this.name = name;
        this.length = length;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
