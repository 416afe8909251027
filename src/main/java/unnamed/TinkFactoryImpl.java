package unnamed;

/** Tink's shaded protobuf message-info factories: kind 0 for generated messages, kind 1 the empty fallback. */
public final class TinkFactoryImpl implements TinkInfoFactory {
    public static final TinkFactoryImpl INSTANCE = new TinkFactoryImpl(0);
    public final int kind;

    public TinkFactoryImpl(int kind) {
        this.kind = kind;
    }
}
