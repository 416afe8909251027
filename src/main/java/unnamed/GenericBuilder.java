package unnamed;

import java.security.GeneralSecurityException;

/**
 * The builder of AeadKey (AES-GCM) and StreamKey (AES-EAX), Tink's two builders in one. Sizes are in
 * bytes; build fails, as Tink's does, on a size left unset or out of the mode's range.
 */
public final class GenericBuilder {
    public Integer keySize;
    public Integer ivSize;
    public Integer tagSize;
    // The output-prefix variant.
    public Parameters tag;

    // GCM's usual 12-byte IV.
    public final void useDefaultIvSize() {
        this.ivSize = 12;
    }

    public final void setKeySize(int keySize) {
        this.keySize = keySize;
    }

    public final void setIvSize(int ivSize) {
        this.ivSize = ivSize;
    }

    // The full 16-byte AES tag.
    public final void useDefaultTagSize() {
        this.tagSize = 16;
    }

    public final AeadKey buildAeadKey() throws GeneralSecurityException {
        checkKeyAndVariant();
        if (this.ivSize == null || this.ivSize <= 0) {
            throw new GeneralSecurityException("Invalid IV size in bytes " + this.ivSize);
        }
        if (this.tagSize == null || this.tagSize < 12 || this.tagSize > 16) {
            throw new GeneralSecurityException("Invalid tag size in bytes " + this.tagSize);
        }
        return new AeadKey(this.keySize, this.ivSize, this.tagSize, this.tag);
    }

    public final StreamKey buildStreamKey() throws GeneralSecurityException {
        checkKeyAndVariant();
        if (this.ivSize == null || (this.ivSize != 12 && this.ivSize != 16)) {
            throw new GeneralSecurityException("Invalid IV size in bytes " + this.ivSize);
        }
        if (this.tagSize == null || this.tagSize < 0 || this.tagSize > 16) {
            throw new GeneralSecurityException("Invalid tag size in bytes " + this.tagSize);
        }
        return new StreamKey(this.keySize, this.ivSize, this.tagSize, this.tag);
    }

    private void checkKeyAndVariant() throws GeneralSecurityException {
        if (this.keySize == null || (this.keySize != 16 && this.keySize != 24 && this.keySize != 32)) {
            throw new GeneralSecurityException("Invalid key size " + this.keySize + "; only 16, 24 and 32 bytes are supported");
        }
        if (this.tag == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
    }
}
