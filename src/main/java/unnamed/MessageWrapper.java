package unnamed;

public final class MessageWrapper extends w46 {
    public MessageWrapper(x46 delegate) {
        super(delegate);
    }
}
