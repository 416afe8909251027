package unnamed;

public final class ResumeContinuation extends ContinuationBase {
   public final CoroutineHelper owner;
   public ParentJob parentJob;
   public Object result;
   public int resumeFlags;

   public ResumeContinuation(CoroutineHelper h, ContinuationBase x) {
      super(x);
      this.owner = h;
   }

   @Override
   public final Object invokeSuspend(Object a) {
      this.result = a;
      this.resumeFlags |= -2147483648;
      return CoroutineHelper.continueSuspend(this.owner, null, this);
   }
}
