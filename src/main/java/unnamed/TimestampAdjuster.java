package unnamed;

/** Adjusts transport-stream timestamps (media3 TimestampAdjuster). */
public final class TimestampAdjuster {
}
