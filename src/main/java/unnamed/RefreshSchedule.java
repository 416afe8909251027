package unnamed;

/** A repeated refresh that stops at a deadline (elapsedRealtime ms), every intervalMs until then. */
public final class RefreshSchedule {
    public final long deadlineMs;
    public final long intervalMs;

    public RefreshSchedule(long deadlineMs, long intervalMs) {
        this.deadlineMs = deadlineMs;
        this.intervalMs = intervalMs;
    }
}
