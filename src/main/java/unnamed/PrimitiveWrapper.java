package unnamed;

/** Tink's PrimitiveWrapper for the primitive kind a: 0 AeadCipher, 1 DeterministicCipher, 2 HybridCipher, else MacPrimitive. */
public final class PrimitiveWrapper {
    public final int kind;

    public PrimitiveWrapper(int a) {
        this.kind = a;
    }
}
