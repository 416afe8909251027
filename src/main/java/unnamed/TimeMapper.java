package unnamed;

/** Turns 90 kHz stream timestamps into microseconds from the stream's first timestamp (media3 TimestampAdjuster). */
public final class TimeMapper {
    public final long firstTimestamp;

    public TimeMapper(long firstTimestamp) {
        this.firstTimestamp = firstTimestamp;
    }

    public long adjust(long timestamp) {
        return (timestamp - firstTimestamp) * 100 / 9;
    }
}
