package unnamed;

/** The stretch a loop plays next: where it starts and how long it runs. */
public final class LoopWindow {
    public long position;
    public final long duration;

    public LoopWindow(long position, long duration) {
        this.position = position;
        this.duration = duration;
    }

    /** position, or base while position is unset (TIME_UNSET). */
    public static long resolve(long base, long position) {
        return position == -9223372036854775807L ? base : position;
    }
}
