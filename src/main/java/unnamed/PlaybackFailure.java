package unnamed;

/** Alias of PlaybackError (media3 PlaybackException). */
public class PlaybackFailure extends PlaybackError {
    public PlaybackFailure(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
