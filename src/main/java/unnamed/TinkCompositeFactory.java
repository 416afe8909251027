package unnamed;

/** Tink's shaded protobuf CompositeMessageInfoFactory: asks its factories in turn. */
public final class TinkCompositeFactory implements TinkInfoFactory {
    public TinkInfoFactory[] factories;
}
