/*
 * Holds the state of a suspended awaitTimeout call on its CallOwner; on resume it stores the
 * result, flags itself and calls awaitTimeout again with itself.
 */
package unnamed;

public final class CallContinuation extends ContinuationBase {
    public final CallOwner owner;
    public long timeMs;
    public Object result;
    public int stateFlags;

    public CallContinuation(CallOwner callOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = callOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resumed.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.awaitTimeout(0L, 0L, this);
    }
}
