package unnamed;

/** Compose's ScrollingLogic: scroll deltas along one axis as offsets, handed to a scroll scope. */
public final class ScrollConverter {
    public final boolean vertical;
    public final boolean reverseDirection;
    /** The scroll scope: takes the pixels to scroll and returns those it consumed. */
    public final Mapper scope;

    public ScrollConverter(boolean vertical, boolean reverseDirection, Mapper scope) {
        this.vertical = vertical;
        this.reverseDirection = reverseDirection;
        this.scope = scope;
    }

    /** The delta as an offset packed as two floats (x high, y low). */
    public final long toOffset(float delta) {
        long bits = Float.floatToRawIntBits(delta) & 0xffffffffL;
        return vertical ? bits : bits << 32;
    }

    public final float toFloat(long offset) {
        return Float.intBitsToFloat((int) (vertical ? offset : offset >> 32));
    }

    public final float reverseIfNeeded(float delta) {
        return reverseDirection ? -delta : delta;
    }

    public final long dispatchScroll(Mapper scope, long delta, int source) {
        return toOffset(((Number) scope.invoke(toFloat(delta))).floatValue());
    }
}
