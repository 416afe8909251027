package unnamed;

/**
 * The builder of ProtoBaseMessage (ordinal 5, new builder).
 */
public final class ProtoBaseMessageBuilder extends MessageLiteBuilder {
    public ProtoBaseMessageBuilder(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
