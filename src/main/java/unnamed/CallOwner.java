/*
 * Suspends for a timeout and then returns the deadline. One frame object carries the state number
 * and the saved deadline across the two entries into the method.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * Owner of CallContinuation.
 */
public final class CallOwner {
    /**
     * Waits timeoutMs and gives the deadline startMs + timeoutMs. Written as kotlinc writes a
     * suspend function (label stateFlags; the deadline is kept in the frame's timeMs).
     */
    public final Object awaitTimeout(long timeoutMs, long startMs, ContinuationBase continuation) {
        CallContinuation frame;
        // A set sign bit marks a frame that is being resumed, and clearing it restores the state
        // number. Any other continuation gets wrapped in a new frame.
        if (continuation instanceof CallContinuation && (((CallContinuation) continuation).stateFlags & Integer.MIN_VALUE) != 0) {
            frame = (CallContinuation) continuation;
            frame.stateFlags -= Integer.MIN_VALUE;
        } else {
            frame = new CallContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        long deadline;
        switch (frame.stateFlags) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                // The deadline is stored in the frame before delaying because a suspended call
                // returns early; start 1000 and timeout 500 give 1500.
                deadline = startMs + timeoutMs;
                frame.timeMs = deadline;
                frame.stateFlags = 1;
                // When delay suspends, the marker goes back to the caller. Otherwise control falls
                // through and the deadline is returned at once.
                if (DelayKt.delay(timeoutMs, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                deadline = frame.timeMs;
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Long.valueOf(deadline);
    }
}
