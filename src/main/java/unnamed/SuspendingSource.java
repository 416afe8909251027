package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.Channel;

/**
 * Owner of SuspendContinuation2: offers values through a channel.
 */
public final class SuspendingSource {
    public final Channel channel;

    public SuspendingSource(Channel channel) {
        this.channel = channel;
    }

    /**
     * Sends value and suspends until the channel takes it. Written as kotlinc writes a suspend
     * function (label flags; nothing is kept across the suspension).
     */
    public static Object resume(SuspendingSource source, Object value, ContinuationBase continuation) {
        SuspendContinuation2 frame;
        if (continuation instanceof SuspendContinuation2 && (((SuspendContinuation2) continuation).flags & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation2) continuation;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation2(source, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.flags) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.flags = 1;
                if (source.channel.send(value, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
