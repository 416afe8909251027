package unnamed;

import java.security.Provider;
import java.util.Map;

/**
 * Two roles, by constructor: an owner map, from which a finished resource's entry is removed;
 * and AES-CMAC as a PRF for long inputs, which is StateHolder's tag 9 (the "AESCMAC" Mac of the given provider).
 */
public final class PrfMac implements Prf {
    public final Map owners;
    public final StateHolder prf;

    public PrfMac(Map owners) {
        this.owners = owners;
        this.prf = null;
    }

    public PrfMac(byte[] key, Provider provider) {
        this.owners = null;
        this.prf = new StateHolder(key, provider);
    }

    /** The tag truncated to outputLength bytes; the full tag is 16. */
    @Override
    public byte[] compute(int outputLength, byte[] data) {
        return prf.computeMac(outputLength, data);
    }
}
