package unnamed;

/** A playback error that says where it came from: type 0 source, 1 renderer, 2 unexpected (media3 ExoPlaybackException). */
public final class ExtendedPlaybackError extends PlaybackError {
    public final int type;
    // The format the failing renderer was given; only for type 1.
    public final TrackFormat rendererFormat;

    public ExtendedPlaybackError(int type, Throwable cause, int errorCode, TrackFormat rendererFormat) {
        super(cause != null ? cause.getMessage() : null, cause, errorCode);
        this.type = type;
        this.rendererFormat = rendererFormat;
    }
}
