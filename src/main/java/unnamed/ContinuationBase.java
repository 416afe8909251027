package unnamed;

/**
 * The frame of a suspend function, as kotlinc writes it: Kotlin's ContinuationImpl runs the
 * resume loop (invokeSuspend, then the completion unless COROUTINE_SUSPENDED comes back).
 */
public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation {
    public ContinuationBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
