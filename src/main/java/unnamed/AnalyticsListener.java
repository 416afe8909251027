package unnamed;

/** What playback analytics report (media3 AnalyticsListener); each callback does nothing unless overridden. */
public interface AnalyticsListener {
    default void onLoadData(EventTime eventTime, LoadData loadData) {
    }

    default void onAudioTrackConfigured(EventTime eventTime, AudioTrackConfig config) {
    }

    default void onEventError(EventTime eventTime, Exception error) {
    }

    default void onEvents(AnalyticsPlayer player, ListenerEvents events) {
    }

    default void onAudioUnderrun(EventTime eventTime, long bufferSizeMs, long elapsedMs) {
    }

    default void onAudioSinkError(EventTime eventTime, Exception error) {
    }

    default void onAudioDecoderInitialized(EventTime eventTime, String decoderName) {
    }

    default void onAudioInputFormatChanged(EventTime eventTime, TrackFormat format) {
    }

    default void onAudioTrackInitialized(EventTime eventTime, AudioTrackConfig config) {
    }

    /** The video input format changed. */
    default void onVideoInputFormatChanged(EventTime eventTime, TrackFormat format) {
    }

    default void onVideoDecoderInitialized(EventTime eventTime, String decoderName) {
    }

    default void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {
    }
}
