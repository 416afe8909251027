package unnamed;

/** Authenticated encryption with associated data (Tink Aead). */
public interface AeadCipher {
}
