package unnamed;

/** Alias of AnalyticsDispatcher. */
public class PlaybackAnalytics extends AnalyticsDispatcher {
}
