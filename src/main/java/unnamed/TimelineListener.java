package unnamed;

/** The analytics collector's view of timeline and queue changes. */
public final class TimelineListener {
    public final AnalyticsDispatcher analytics;

    public TimelineListener(AnalyticsDispatcher analytics) {
        this.analytics = analytics;
    }
}
