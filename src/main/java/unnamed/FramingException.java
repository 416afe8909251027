package unnamed;

// A compressed frame that cannot be packed (bad sync word, bad size, truncated).
public final class FramingException extends Exception {
    public FramingException(String message) {
        super(message);
    }
}
