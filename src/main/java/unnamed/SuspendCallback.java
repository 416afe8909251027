/*
 * Continuation for a suspending SuspendHelper.execute call.
 */
package unnamed;

public final class SuspendCallback extends ContinuationBase {
    public int label;
    public Object result;
    public final SuspendHelper helper;

    public SuspendCallback(SuspendHelper suspendHelper, ContinuationBase continuationBase) {
        super(continuationBase);
        this.helper = suspendHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, which the re-entered execute can test, before resuming it
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.execute(this.helper, null, this);
    }
}
