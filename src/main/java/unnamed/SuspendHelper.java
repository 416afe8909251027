/*
 * A state machine on the frame's label awaits the deferred once: label 0 starts the wait, label 1
 * takes the resumed result.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Deferred;

/**
 * Owner of SuspendCallback.
 */
public final class SuspendHelper {
    /**
     * Suspends until the deferred has its value and gives the value. Written as kotlinc writes
     * a suspend function (label label).
     */
    public static Object execute(SuspendHelper helper, Deferred deferred, ContinuationBase continuation) {
        SuspendCallback frame;
        // A SuspendCallback with the Integer.MIN_VALUE bit set is reused as the frame, and
        // subtracting the bit restores its label; otherwise a new frame wraps the caller's
        // continuation.
        if (continuation instanceof SuspendCallback && (((SuspendCallback) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendCallback) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendCallback(helper, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object value = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                // Label becomes 1 before awaiting, so a later resume enters case 1 with the
                // awaited result.
                frame.label = 1;
                value = deferred.await(frame);
                if (value == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed await rethrows here instead of returning a value.
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return value;
    }
}
