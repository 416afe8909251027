package unnamed;

/**
 * Stands in for the decode/render core of the player (media3 ExoPlayerImpl); here only the
 * analytics collector that its renderer listeners report to.
 */
public final class PlayerCore {
    public final AnalyticsDispatcher analyticsCollector = new AnalyticsDispatcher();
}
