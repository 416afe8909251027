/*
 * Holds a pending continuation: resumeWithException resumes it with a failure result if one is
 * still set, and clear drops both references so later calls do nothing.
 */
package unnamed;

public final class ContinuationCanceller extends AbstractHandler {
   public PendingContinuation continuation;
   public Mapper handle;

   @Override
   public final void resumeWithException(Throwable cause) {
      PendingContinuation continuation = this.continuation;
      if (continuation != null) {
         continuation.resumeWith(ResultUtil.failure(cause));
      }
   }

   @Override
   public final void clear() {
      this.handle = null;
      this.continuation = null;
   }
}
