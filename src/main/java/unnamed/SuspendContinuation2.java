/*
 * A continuation that stores the value it is resumed with and marks its flags. It then re-enters
 * SuspendingSource.resume, passing itself.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
    public int flags;
    public final SuspendingSource owner;
    public Object result;

    public SuspendContinuation2(SuspendingSource owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the other flag bits.
        this.flags |= Integer.MIN_VALUE;
        return SuspendingSource.resume(owner, null, this);
    }
}
