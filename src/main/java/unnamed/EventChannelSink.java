package unnamed;

/** The deadline of a start held back for a display-mode switch: timeout from startTimeMs (elapsedRealtime). */
public final class EventChannelSink {
    public final long timeoutMs;
    public final long startTimeMs;

    public EventChannelSink(long timeoutMs, long startTimeMs) {
        this.timeoutMs = timeoutMs;
        this.startTimeMs = startTimeMs;
    }
}
