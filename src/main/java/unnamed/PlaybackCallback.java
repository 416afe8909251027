package unnamed;

/**
 * Told when playback has finished.
 */
public interface PlaybackCallback {
    void onFinished();
}
