package unnamed;

import java.util.List;

/** Cues with the time they start and how long they show (media3 CuesWithTiming); TIME_UNSET when not known. */
public final class TimedCues {
    public final long startTimeUs;
    public final long durationUs;
    /** startTimeUs + durationUs, or TIME_UNSET when either is unset. */
    public final long endTimeUs;
    public final List cues;

    public TimedCues(long startTimeUs, long durationUs, List cues) {
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.endTimeUs = startTimeUs == -9223372036854775807L || durationUs == -9223372036854775807L ? -9223372036854775807L : startTimeUs + durationUs;
        this.cues = cues;
    }
}
