package unnamed;

/**
 * The builder of ProtoSettings (ordinal 5, new builder).
 */
public final class ProtoSettingsBuilder extends MessageLiteBuilder {
    public ProtoSettingsBuilder(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
