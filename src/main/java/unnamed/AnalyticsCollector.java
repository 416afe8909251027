package unnamed;

/** Alias of AnalyticsDispatcher. */
public class AnalyticsCollector extends AnalyticsDispatcher {
}
