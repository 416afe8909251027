package unnamed;

// An audio output that could not be opened.
public final class RendererException extends RuntimeException {
    public RendererException(Throwable cause) {
        super(cause);
    }
}
