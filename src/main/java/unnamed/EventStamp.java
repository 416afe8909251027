package unnamed;

import android.os.SystemClock;

/** A playback error stamped with the time it is reported at, in microseconds. */
public final class EventStamp extends PlaybackFailure {
    public static final long TIME_UNSET = -9223372036854775807L;
    public final long timeUs;

    private EventStamp(PlaybackFailure failure, long timeUs) {
        super(failure.getMessage(), failure.getCause(), failure.errorCode);
        this.timeUs = timeUs;
    }

    /** TIME_UNSET stamps the error with the current time. */
    public static EventStamp of(PlaybackFailure failure, long timeUs) {
        return new EventStamp(failure, timeUs == TIME_UNSET ? SystemClock.elapsedRealtime() * 1000 : timeUs);
    }
}
