/*
 * Keeps the first error reported and rethrows it, with later distinct errors attached as
 * suppressed, once 200 ms have passed since the deadline was set. Times come from
 * SystemClock.elapsedRealtime. The sentinel value in deadlineMs and nextCheckMs marks them as
 * unset.
 */
package unnamed;

import android.os.SystemClock;

public final class ErrorAccumulator {
    public Object pendingError;
    public long deadlineMs;
    public long nextCheckMs;

    public ErrorAccumulator() {
        this.deadlineMs = -9223372036854775807L;
        this.nextCheckMs = -9223372036854775807L;
    }

    public ErrorAccumulator(long deadlineMs, long nextCheckMs) {
        this.deadlineMs = deadlineMs;
        this.nextCheckMs = nextCheckMs;
    }

    public ErrorAccumulator(int i) {
        this();
    }

    public final void recordError(Exception error) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (this.pendingError == null) {
            this.pendingError = error;
        }
        if (this.deadlineMs == -9223372036854775807L) {
            // While the release counter is above zero, no deadline is started, so errors keep
            // being held and nothing is thrown.
            if (!(AudioTrackReleases.pendingReleaseCount.get() > 0)) {
                this.deadlineMs = 200 + elapsedRealtime;
            }
        }
        long deadline = this.deadlineMs;
        // Example: a first error at 1000 sets the deadline to 1200; a second error at 1250 throws
        // the first one, with the second suppressed, and resets all state.
        if (deadline != -9223372036854775807L && elapsedRealtime >= deadline) {
            Exception pending = (Exception) this.pendingError;
            // Throwable.addSuppressed rejects the exception itself, hence the identity check.
            if (pending != error) {
                pending.addSuppressed(error);
            }
            Exception toThrow = (Exception) this.pendingError;
            this.pendingError = null;
            this.deadlineMs = -9223372036854775807L;
            this.nextCheckMs = -9223372036854775807L;
            throw sneakyThrow(toThrow);
        }
        // This is reached only when nothing was thrown.
        this.nextCheckMs = elapsedRealtime + 50;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
