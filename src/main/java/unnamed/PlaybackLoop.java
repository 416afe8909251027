package unnamed;

/** Plays a source from basePosition in steps, until a step would pass the source's end. */
public final class PlaybackLoop {
    public final Object source;
    public final long basePosition;
    public final long endPosition;
    public long position = -9223372036854775807L;
    public boolean finished;

    public PlaybackLoop(Object source, long basePosition, long endPosition) {
        this.source = source;
        this.basePosition = basePosition;
        this.endPosition = endPosition;
    }

    /** Starts at basePosition on the first step. */
    public final void prepare() {
        if (position == -9223372036854775807L) {
            position = basePosition;
        }
    }

    /** Moves to target; false when target is past the end of source. */
    public final boolean advanceTo(Object source, long target) {
        if (target > endPosition) {
            return false;
        }
        position = target;
        return true;
    }
}
