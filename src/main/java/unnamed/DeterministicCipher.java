package unnamed;

/** Deterministic authenticated encryption (Tink DeterministicAead). */
public interface DeterministicCipher {
}
