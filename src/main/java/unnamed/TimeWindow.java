package unnamed;

/** The time the metrics report covers, in milliseconds (datatransport TimeWindow). */
public final class TimeWindow {
    public final long startMs;
    public final long endMs;

    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
