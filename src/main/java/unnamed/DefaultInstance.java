package unnamed;

/**
 * The builder of ProtoMessage and SettingsProto (ordinal 5, new builder).
 */
public final class DefaultInstance extends w46 {
    public DefaultInstance(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
