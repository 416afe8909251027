package unnamed;

/**
 * The builder of TwoIntProtoMessage (ordinal 5, new builder).
 */
public final class DefaultInstanceBuilder extends MessageLiteBuilder {
    public DefaultInstanceBuilder(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
