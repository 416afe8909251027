package unnamed;

/** The player analytics events are about (media3 Player, as AnalyticsListener.onEvents gets it). */
public final class AnalyticsPlayer {
}
