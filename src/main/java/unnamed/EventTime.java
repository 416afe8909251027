package unnamed;

/** When an analytics event happened: wall clock, timeline and the media period (media3 AnalyticsListener.EventTime). */
public final class EventTime {
    public final long realtimeMs;
    public final Object timeline;
    public final PeriodId periodId;

    public EventTime(long realtimeMs, Object timeline, PeriodId periodId) {
        this.realtimeMs = realtimeMs;
        this.timeline = timeline;
        this.periodId = periodId;
    }
}
