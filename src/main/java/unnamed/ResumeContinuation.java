/*
 * A continuation that stores the resumed result and sets the top bit of resumeFlags. It then calls
 * CoroutineHelper.continueSuspend with its owner and itself.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
   public final CoroutineHelper owner;
   public ParentJob parentJob;
   public Object result;
   public int resumeFlags;

   public ResumeContinuation(CoroutineHelper owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeFlags |= -2147483648;
      return CoroutineHelper.continueSuspend(this.owner, null, this);
   }
}
