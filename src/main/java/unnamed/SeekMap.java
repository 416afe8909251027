/*
 * Seeks over a byte range using an index timeline with a single entry, which maps time 0 to
 * dataStartPosition. Seek points, the seekable flag and the duration all come from that timeline.
 * The bitrate is worked out once in the constructor from the byte span and the duration, and it is
 * stored as a sentinel when it cannot be computed or does not fit.
 */
package unnamed;

import java.math.RoundingMode;

public final class SeekMap implements TimeSeeker {
    public final IndexTimeline timeline;
    public final long dataStartPosition;
    public final long dataEndPosition;
    public final int bitrate;

    public SeekMap(long durationUs, long dataStartPosition, long dataEndPosition) {
        this.timeline = new IndexTimeline(durationUs, new long[]{dataStartPosition}, new long[]{0});
        this.dataStartPosition = dataStartPosition;
        this.dataEndPosition = dataEndPosition;
        // This sentinel is stored whenever no valid bitrate comes out of the calculation.
        int unset = -2147483647;
        if (durationUs != -9223372036854775807L) {
            // Computes bits per second as bytes * 8,000,000 / durationUs, rounded half up. For
            // example, 1,000,000 bytes over 10,000,000 us gives 800,000. Only results from 1
            // through Integer.MAX_VALUE are kept.
            long scaled = AudioEncodingUtil.scaleValue(dataEndPosition - dataStartPosition, 8000000L, durationUs, RoundingMode.HALF_UP);
            this.bitrate = scaled > 0L && scaled <= 2147483647L ? (int) scaled : unset;
            return;
        }
        this.bitrate = -2147483647;
    }

    @Override
    public final long getEndUs() {
        // Returns the end position given to the constructor. No time conversion is done here.
        return this.dataEndPosition;
    }

    @Override
    public final long getStartUs() {
        return this.dataStartPosition;
    }

    @Override
    public final boolean isSeekable() {
        return this.timeline.isSeekable();
    }

    @Override
    public final long toTimeRemainingMs(long position) {
        GrowableLongArray values = this.timeline.values;
        if (values.size == 0) {
            // An empty value list returns the sentinel. Otherwise the value at the floor index of
            // position in the keys is returned.
            return -9223372036854775807L;
        }
        return values.get(AudioEncodingUtil.floorIndex(this.timeline.keys, position));
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        return this.timeline.getSeekPoints(timeUs);
    }

    @Override
    public final int getBitrate() {
        return this.bitrate;
    }

    @Override
    public final long getDurationUs() {
        return this.timeline.durationUs;
    }

}
