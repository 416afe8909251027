package unnamed;

/** A seek map over matching arrays of byte positions (keys) and times (values) (media3 IndexSeekMap). */
public final class IndexTimeline implements SeekMapSource {
    public final GrowableLongArray keys;
    public final GrowableLongArray values;
    public final long durationUs;

    public IndexTimeline(long durationUs, long[] positions, long[] timesUs) {
        this.durationUs = durationUs;
        this.keys = new GrowableLongArray(positions);
        this.values = new GrowableLongArray(timesUs);
    }

    @Override
    public final boolean isSeekable() {
        return values.size > 0;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    /** The indexed point at or before timeUs, and the one after it unless timeUs hits it exactly. */
    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        if (values.size == 0) {
            SeekPoint start = new SeekPoint(0, 0);
            return new SeekPointPair(start, start);
        }
        int index = AudioEncodingUtil.floorIndex(values, timeUs);
        SeekPoint point = new SeekPoint(values.get(index), keys.get(index));
        if (point.timeUs == timeUs || index == values.size - 1) {
            return new SeekPointPair(point, point);
        }
        return new SeekPointPair(point, new SeekPoint(values.get(index + 1), keys.get(index + 1)));
    }
}
