package unnamed;

/**
 * The builder of ProtoSettings (ordinal 5, new builder).
 */
public final class kt5 extends w46 {
    public kt5(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
