package unnamed;

import java.security.Provider;
import java.util.Map;

/**
 * Two roles, by constructor: an owner map s, from which a finished resource's entry is removed;
 * and AES-CMAC as a PRF for long inputs, which is StateHolder's tag 9 (the "AESCMAC" Mac of the given provider).
 */
public final class u63 implements mv3 {
    public final Map s;
    public final StateHolder prf;

    public u63(Map s) {
        this.s = s;
        this.prf = null;
    }

    public u63(byte[] key, Provider provider) {
        this.s = null;
        this.prf = new StateHolder(key, provider);
    }

    /** The tag truncated to outputLength bytes; the full tag is 16. */
    @Override
    public byte[] j(int outputLength, byte[] data) {
        return prf.computeMac(outputLength, data);
    }
}
