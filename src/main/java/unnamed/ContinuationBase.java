package unnamed;

/**
 * The frame of a suspend function, as kotlinc writes it: Kotlin's ContinuationImpl runs the
 * resume loop (invokeSuspend, then the completion unless COROUTINE_SUSPENDED comes back).
 */
public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation, CallerFrame {
    public ContinuationBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public CallerFrame getCallerFrame() {
        kotlin.coroutines.Continuation completion = getCompletion();
        return completion instanceof CallerFrame ? (CallerFrame) completion : null;
    }
}
