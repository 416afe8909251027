package unnamed;

/** Told when an AudioTrack released off-thread is gone (media3 DefaultAudioSink). */
public interface ReleaseCallback {
    void onReleased();
}
