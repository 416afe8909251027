package unnamed;

import java.security.GeneralSecurityException;

/**
 * Tink XAesGcmParameters: X-AES-GCM with a per-message salt of saltSize bytes (8 to 12) and an
 * output-prefix variant.
 */
public final class NonceGenerator {
    public final int saltSize;
    public final Parameters variant;

    private NonceGenerator(int saltSize, Parameters variant) {
        this.saltSize = saltSize;
        this.variant = variant;
    }

    public static NonceGenerator create(int saltSize, Parameters variant) throws GeneralSecurityException {
        if (saltSize < 8 || saltSize > 12) {
            throw new GeneralSecurityException("Salt size must be between 8 and 12 bytes");
        }
        return new NonceGenerator(saltSize, variant);
    }
}
