package unnamed;

/** Tink's PrimitiveWrapper for the primitive kind a: 0 AeadCipher, 1 DeterministicCipher, 2 HybridCipher, else MacPrimitive. */
public final class k6 {
    public final int a;

    public k6(int a) {
        this.a = a;
    }
}
