package unnamed;

/** A track could not be created. */
public final class TrackException extends Exception {
    public TrackException(String message) {
        super(message);
    }
}
