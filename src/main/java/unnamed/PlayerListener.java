/*
 * Callbacks from an audio sink to its player: session id and silence-skipping changes, position
 * progress and jumps, audio track setup and release, underruns, capability changes, errors and
 * offload buffer state.
 */
package unnamed;

/** What an audio sink reports to its player (media3 AudioSink.Listener). */
public interface PlayerListener {
    void onAudioSessionIdChanged(int audioSessionId);

    void onSkipSilenceEnabledChanged(boolean enabled);

    void onPositionAdvancing(long playoutStartSystemTimeMs);

    void onPositionDiscontinuity();

    void onSilenceSkipped();

    void onAudioTrackInitialized(AudioTrackConfig config);

    void onUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onAudioTrackReleased(AudioTrackConfig config);

    void onAudioCapabilitiesChanged();

    void onAudioSinkError(Exception error);

    void onOffloadBufferEmptying();

    void onOffloadBufferFull();
}
