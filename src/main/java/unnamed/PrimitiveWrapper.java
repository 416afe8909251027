package unnamed;

/** Tink's PrimitiveWrapper for a primitive kind: 0 AeadCipher, 1 DeterministicCipher, 2 HybridCipher, else MacPrimitive. */
public final class PrimitiveWrapper {
    public final int kind;

    public PrimitiveWrapper(int kind) {
        this.kind = kind;
    }
}
