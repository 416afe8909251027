package unnamed;

public final class MessageWrapper extends w46 {
    public MessageWrapper(GeneratedMessageBase delegate) {
        super(delegate);
    }
}
