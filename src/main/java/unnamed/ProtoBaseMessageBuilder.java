package unnamed;

/**
 * The builder of ProtoBaseMessage (ordinal 5, new builder).
 */
public final class ProtoBaseMessageBuilder extends w46 {
    public ProtoBaseMessageBuilder(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
