package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletableDeferred;

/**
 * Owner of SuspendContinuation: hands out a value once it is ready.
 */
public final class SuspendOwner {
    public final CompletableDeferred ready;

    public SuspendOwner(CompletableDeferred ready) {
        this.ready = ready;
    }

    /**
     * Suspends until ready completes, puts its value into state and gives state back. Written as
     * kotlinc writes a suspend function (label resumeState; state is kept in the frame).
     */
    public final Object resumeWithState(ContinuationFrame state, ContinuationBase continuation) {
        SuspendContinuation frame;
        if (continuation instanceof SuspendContinuation && (((SuspendContinuation) continuation).resumeState & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) continuation;
            frame.resumeState -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object value = frame.result;
        switch (frame.resumeState) {
            case 0:
                ResultKt.throwOnFailure(value);
                frame.continuation = state;
                frame.resumeState = 1;
                value = ready.await(frame);
                if (value == suspended) {
                    return suspended;
                }
                break;
            case 1:
                state = frame.continuation;
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        state.value = value;
        return state;
    }
}
