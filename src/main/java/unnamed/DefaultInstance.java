package unnamed;

/**
 * The builder of ProtoMessage and SettingsProto (ordinal 5, new builder).
 */
public final class DefaultInstance extends MessageLiteBuilder {
    public DefaultInstance(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
