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
}
