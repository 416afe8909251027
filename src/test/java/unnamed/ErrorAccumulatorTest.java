/*
 * Checks ErrorAccumulator against Robolectric's controllable SystemClock. The first error is held,
 * and later errors within 200 ms neither throw nor are kept. At the deadline, the first error is
 * thrown with the latest one suppressed, and the accumulator then starts fresh. While audio track
 * releases are pending, no deadline is set and the first error is only stored.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.SystemClock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorAccumulatorTest {
    @Test
    public void firstErrorIsHeld200MsThenThrownWithTheLaterOneSuppressed() {
        ErrorAccumulator holder = new ErrorAccumulator(0);
        Exception first = new Exception("first");
        Exception last = new Exception("last");
        holder.recordError(first);
        SystemClock.sleep(150);
        // At 150 ms, this error is inside the window; it is absorbed and not kept as a suppressed
        // error.
        holder.recordError(new Exception("held"));
        SystemClock.sleep(50);
        try {
            // At 200 ms the deadline is reached, so this call throws the first error.
            holder.recordError(last);
            fail();
        } catch (Exception thrown) {
            assertSame(first, thrown);
            assertArrayEquals(new Throwable[] {last}, thrown.getSuppressed());
        }
        // After throwing, the accumulator is reset, so this error starts a new window instead of
        // throwing.
        holder.recordError(new Exception("after reset"));
    }

    @Test
    public void pendingTrackReleasesSetNoDeadline() {
        // The pending release counter is static and shared, so it is raised here and lowered in
        // finally to keep other tests unaffected.
        AudioTrackReleases.pendingReleaseCount.incrementAndGet();
        try {
            ErrorAccumulator holder = new ErrorAccumulator();
            Exception first = new Exception("a");
            holder.recordError(first);
            SystemClock.sleep(1000);
            holder.recordError(new Exception("b"));
            // Even after a full second, the deadline stays at Long.MIN_VALUE + 1 and the first
            // error remains pending.
            assertEquals(-9223372036854775807L, holder.deadlineMs);
            assertSame(first, holder.pendingError);
        } finally {
            AudioTrackReleases.pendingReleaseCount.decrementAndGet();
        }
    }
}
