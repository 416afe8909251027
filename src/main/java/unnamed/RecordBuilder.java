package unnamed;

import java.security.GeneralSecurityException;

/**
 * The builder of PrfKey (AES-CTR-HMAC). Sizes are in bytes; build fails, as Tink's does, on a size
 * left unset or out of range, or a missing hash or variant.
 */
public final class RecordBuilder {
    public Integer cipherKeySize;
    public Integer macKeySize;
    public Integer tagSize;
    public Integer ivSize;
    // The HMAC hash.
    public Parameters option;
    // The output-prefix variant.
    public Parameters extra;

    public final void setCipherKeySize(int size) {
        this.cipherKeySize = size;
    }

    public final void setMacKeySize(int size) {
        this.macKeySize = size;
    }

    public final void setTagSize(int size) {
        this.tagSize = size;
    }

    public final void setIvSize(int size) {
        this.ivSize = size;
    }

    public final PrfKey buildPrfKey() throws GeneralSecurityException {
        if (this.cipherKeySize == null || (this.cipherKeySize != 16 && this.cipherKeySize != 24 && this.cipherKeySize != 32)) {
            throw new GeneralSecurityException("Invalid key size " + this.cipherKeySize + "; only 16, 24 and 32 bytes are supported");
        }
        if (this.macKeySize == null || this.macKeySize < 16) {
            throw new GeneralSecurityException("Invalid key size in bytes " + this.macKeySize + "; HMAC key must be at least 16 bytes");
        }
        if (this.ivSize == null || this.ivSize < 12 || this.ivSize > 16) {
            throw new GeneralSecurityException("Invalid IV size in bytes " + this.ivSize + "; IV size must be between 12 and 16 bytes");
        }
        if (this.option == null || this.extra == null) {
            throw new GeneralSecurityException("Hash type or variant is not set");
        }
        // The tag is the HMAC output cut short: at least 10 bytes, at most the digest.
        if (this.tagSize == null || this.tagSize < 10 || this.tagSize > this.option.length) {
            throw new GeneralSecurityException("Invalid tag size in bytes " + this.tagSize);
        }
        return new PrfKey(this.cipherKeySize, this.macKeySize, this.tagSize, this.ivSize, this.option, this.extra);
    }
}
