package unnamed;

public final class MessageBuilder extends w46 {
    public MessageBuilder(GeneratedMessageBase message) {
        super(message);
    }
}
