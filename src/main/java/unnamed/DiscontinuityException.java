package unnamed;

/** The audio sink saw timestamps jump, as tunnelled playback can (media3 AudioSink.UnexpectedDiscontinuityException). */
public final class DiscontinuityException extends Exception {
    public DiscontinuityException(String message) {
        super(message);
    }
}
