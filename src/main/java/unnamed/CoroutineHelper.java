package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Owner of ResumeContinuation.
 */
public final class CoroutineHelper {
    /**
     * Suspends until the parent job is done and gives it back. Written as kotlinc writes a
     * suspend function: a resumed frame (sign bit of resumeFlags set) is reused, else a new one
     * is made; on resume parentJob comes back from the frame.
     */
    public static Object continueSuspend(CoroutineHelper helper, ParentJob parentJob, ContinuationBase continuation) {
        ResumeContinuation frame;
        if (continuation instanceof ResumeContinuation && (((ResumeContinuation) continuation).resumeFlags & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation) continuation;
            frame.resumeFlags -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeContinuation(helper, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.resumeFlags) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.parentJob = parentJob;
                frame.resumeFlags = 1;
                if (parentJob.job.join(frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                parentJob = frame.parentJob;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return parentJob;
    }
}
