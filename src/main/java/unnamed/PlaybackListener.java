package unnamed;

/** Told of a playback's start, events, errors and stop. */
public interface PlaybackListener {
    void onError(PlaybackFailure failure);

    void onEvent(PlaybackEvent event);

    void onStart();

    void onStop();
}
