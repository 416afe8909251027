package unnamed;

/**
 * The protobuf-lite message builder (GeneratedMessageLite.Builder): it keeps the default instance it
 * was made from and starts a fresh message to fill from it (ordinal 4, new instance).
 */
public abstract class MessageLiteBuilder {
    public final GeneratedMessageBase defaultInstance;
    public GeneratedMessageBase instance;

    public MessageLiteBuilder(GeneratedMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (GeneratedMessageBase) defaultInstance.dynamicMethod(4, null);
    }
}
