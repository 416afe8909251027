package unnamed;

public final class MessageBuilder extends w46 {
    public MessageBuilder(x46 message) {
        super(message);
    }
}
