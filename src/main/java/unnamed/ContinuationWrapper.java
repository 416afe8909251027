/*
 * Wraps another continuation under a given coroutine context and forwards results to it after
 * ResultRecovery.recoverResult. completeWith resumes the intercepted delegate through
 * resumeCancellableWith, while afterResume calls the delegate's resumeWith directly.
 * getCallerFrame exposes the delegate only when it is itself a CallerFrame.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ContinuationWrapper extends ContextContinuation implements CallerFrame {
    public final Continuation delegate;

    public ContinuationWrapper(Continuation continuation, CoroutineContext coroutineContext) {
        super(coroutineContext, true);
        this.delegate = continuation;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        }
        return null;
    }

    @Override
    public final boolean isCompletionDirect() {
        return true;
    }

    public void onCancellation() {
    }

    @Override
    public void completeWith(Object state) {
        CancellableResume.resumeCancellableWith(ContinuationInterception.intercepted(this.delegate), ResultRecovery.recoverResult(state));
    }

    @Override
    public void afterResume(Object state) {
        this.delegate.resumeWith(ResultRecovery.recoverResult(state));
    }
}
