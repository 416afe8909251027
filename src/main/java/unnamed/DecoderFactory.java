package unnamed;

// An image request's decoder choice; requests hash its factories by content.
public final class DecoderFactory {
    public final Object[] factories;

    public DecoderFactory(Object[] factories) {
        this.factories = factories;
    }
}
