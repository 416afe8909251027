/*
 * Serves a seek map whose seekability and duration come from forward, while seek points come from
 * base with each byte position moved by the owner's timeOffsetUs.
 */
package unnamed;

/** Forwards a seek map, moving every seek position by the owner's start offset. */
public final class OffsetSeekMap implements SeekMapSource {
    public final OffsetTrackOutput outer;
    public final SeekMapSource forward;
    public final SeekMapSource base;

    public OffsetSeekMap(OffsetTrackOutput outer, SeekMapSource forward, SeekMapSource base) {
        this.outer = outer;
        this.forward = forward;
        this.base = base;
    }

    @Override
    public final boolean isSeekable() {
        return forward.isSeekable();
    }

    @Override
    public final long getDurationUs() {
        return forward.getDurationUs();
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        // The offset is read on every call, so a later change to outer.timeOffsetUs applies to the
        // next seek; times stay unchanged, so position 1000 with offset 500 gives 1500.
        SeekPointPair points = base.getSeekPoints(timeUs);
        long offset = outer.timeOffsetUs;
        return new SeekPointPair(new SeekPoint(points.first.timeUs, points.first.position + offset), new SeekPoint(points.second.timeUs, points.second.position + offset));
    }
}
