package unnamed;

/** A reusable holder for a timeline period (media3 Timeline.Period). */
public final class PeriodInfo {
    public Object uid;
}
