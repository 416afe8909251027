package unnamed;

/** The time the metrics report covers, in milliseconds (datatransport TimeWindow); its bounds are not read here. */
public final class TimeWindow {
    public TimeWindow(long startMs, long endMs) {
    }
}
