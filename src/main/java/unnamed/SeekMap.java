package unnamed;

import java.math.RoundingMode;

public final class SeekMap implements TimeSeeker {
    public final IndexTimeline timeline;
    public final long indexedPosition;
    public final long basePosition;
    public final int bitrate;

    public SeekMap(long j, long j2, long j3) {
        this.timeline = new IndexTimeline(j, new long[]{j2}, new long[]{0});
        this.indexedPosition = j2;
        this.basePosition = j3;
        int unset = -2147483647;
        if (j != -9223372036854775807L) {
            long scaled = AudioEncodingUtil.scaleValue(j3 - j2, 8000000L, j, RoundingMode.HALF_UP);
            this.bitrate = scaled > 0L && scaled <= 2147483647L ? (int) scaled : unset;
            return;
        }
        this.bitrate = -2147483647;
    }

    @Override
    public final long getEndUs() {
        return this.basePosition;
    }

    @Override
    public final long getStartUs() {
        return this.indexedPosition;
    }

    @Override
    public final boolean isSeekable() {
        return this.timeline.isSeekable();
    }

    @Override
    public final long toTimeRemainingMs(long timeUs) {
        IndexTimeline timeline = this.timeline;
        GrowableLongArray values = timeline.values;
        if (values.size == 0) {
            return -9223372036854775807L;
        }
        return values.get(AudioEncodingUtil.floorIndex(timeline.keys, timeUs));
    }

    @Override
    public final SeekPointPair getSeekPoints(long j) {
        return this.timeline.getSeekPoints(j);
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
