/*
 * Resumption state for a suspended FlowEmitter.emit call: on resume it saves the result, sets the
 * resumed flag and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation extends ContinuationBase {
    public final FlowEmitter emitter;
    public Object result;
    public int stateFlags;

    public EmitContinuation(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resumed.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
