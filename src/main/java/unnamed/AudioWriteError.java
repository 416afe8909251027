package unnamed;

/** Writing to the AudioTrack failed with the platform's error code, e.g. -32 dead object (media3 AudioSink.WriteException). */
public final class AudioWriteError extends Exception {
    public final int errorCode;

    public AudioWriteError(int errorCode) {
        super("AudioTrack write failed: " + errorCode);
        this.errorCode = errorCode;
    }
}
