/*
 * Forwards each emitted value to a downstream FlowEmitter, written as a compiled suspend function
 * whose EmitContinuation frame keeps the resume state.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Owner of EmitContinuation: passes each value on to the downstream emitter.
 */
public final class ForwardingEmitter implements FlowEmitter {
    public final FlowEmitter downstream;

    public ForwardingEmitter(FlowEmitter downstream) {
        this.downstream = downstream;
    }

    /**
     * Emits value downstream and suspends while downstream does. Written as kotlinc writes a
     * suspend function (label stateFlags).
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        EmitContinuation frame;
        // A frame whose stateFlags has the top bit set is this method's own frame being resumed,
        // so clearing the bit restores its label; any other continuation gets a fresh frame
        // wrapping it.
        if (continuation instanceof EmitContinuation && (((EmitContinuation) continuation).stateFlags & Integer.MIN_VALUE) != 0) {
            frame = (EmitContinuation) continuation;
            frame.stateFlags -= Integer.MIN_VALUE;
        } else {
            frame = new EmitContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.stateFlags) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                // Label 1 is stored before the downstream call so that, if downstream suspends,
                // resumption lands in case 1 and only rethrows any failure.
                frame.stateFlags = 1;
                if (downstream.emit(value, frame) == suspended) {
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
