package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.Arrays;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Two roles, by constructor: an owner map s, from which a finished resource's entry is removed;
 * and AES-CMAC as a PRF for long inputs, computed by the "AESCMAC" Mac of the given provider.
 */
public final class u63 implements mv3 {
    public final Map s;
    public final SecretKeySpec key;
    public final Provider provider;

    public u63(Map s) {
        this.s = s;
        this.key = null;
        this.provider = null;
    }

    public u63(byte[] key, Provider provider) {
        this.s = null;
        this.key = new SecretKeySpec(key, "AES");
        this.provider = provider;
    }

    /** The tag truncated to outputLength bytes; the full tag is 16. */
    @Override
    public byte[] j(int outputLength, byte[] data) {
        if (outputLength > 16) {
            throw new IllegalArgumentException("outputLength must not be larger than 16");
        }
        try {
            Mac mac = Mac.getInstance("AESCMAC", this.provider);
            mac.init(this.key);
            return Arrays.copyOf(mac.doFinal(data), outputLength);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
