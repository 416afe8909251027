package unnamed;

/** How many events were dropped for one reason (datatransport LogEventDropped). */
public final class DroppedCount {
    public final long count;
    public final DropReason reason;

    public DroppedCount(long count, DropReason reason) {
        this.count = count;
        this.reason = reason;
    }
}
