package unnamed;

// Small lambdas merged into one class, chosen by kind.
public final class IndexedLambda implements Mapper {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 21:
                // One byte of a certificate digest as two upper-case hex digits, the form pins are normalized to.
                return String.format("%02X", (Byte) value);
            default:
                throw new IllegalStateException("Unknown lambda kind " + kind);
        }
    }
}
