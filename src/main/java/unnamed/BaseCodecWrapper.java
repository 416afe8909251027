package unnamed;

/**
 * Holds the wrapped codec for its subclasses.
 */
public class BaseCodecWrapper {
    public final CodecWrapper wrapped;

    public BaseCodecWrapper(CodecWrapper wrapped) {
        this.wrapped = wrapped;
    }
}
