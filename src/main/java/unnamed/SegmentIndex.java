package unnamed;

/**
 * The segments of a representation (media3 DashSegmentIndex), with the method names of this tree:
 * isReady = isExplicit, getDurationUs = first segment number, getSpeedScale = segment count,
 * getSpeedAdjustment = available segment count, getTimeOffset = segment time, clampValue = segment
 * duration, getRemainingTime = first available segment number, getDeadline = next segment
 * available time, getBufferedPosition = segment number, getPayload = segment URI.
 */
public interface SegmentIndex {
    boolean isReady();

    long getDurationUs();

    long getSpeedScale(long periodDurationUs);

    long getSpeedAdjustment(long periodDurationUs, long nowUnixTimeUs);

    long getTimeOffset(long segmentNum);

    long clampValue(long segmentNum, long periodDurationUs);

    long getRemainingTime(long periodDurationUs, long nowUnixTimeUs);

    long getDeadline(long periodDurationUs, long nowUnixTimeUs);

    long getBufferedPosition(long timeUs, long periodDurationUs);

    SegmentUri getPayload(long segmentNum);
}
