package unnamed;

/** Hybrid public-key encryption (Tink HybridEncrypt). */
public interface HybridCipher {
}
