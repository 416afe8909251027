/*
 * Continuation object that records a resumed result and hands itself back to its owner's
 * resumeWithState.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
   public final SuspendOwner owner;
   public Object result;
   public int resumeState;
   public ContinuationFrame continuation;

   public SuspendContinuation(SuspendOwner owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets only the top bit, leaving the lower bits of resumeState as they were.
      resumeState |= Integer.MIN_VALUE;
      return owner.resumeWithState(null, this);
   }
}
