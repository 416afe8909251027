package unnamed;

/**
 * The builder of ProtoMessageWithLists (ordinal 5, new builder).
 */
public final class ProtoBuilder extends MessageLiteBuilder {
    public ProtoBuilder(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
