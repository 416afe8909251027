package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine with its own Job in the given context (kotlinx AbstractCoroutine). When it
 * completes, completeWith gets the final state; isCompletionDirect marks a scope coroutine.
 */
public abstract class ContextContinuation extends kotlinx.coroutines.AbstractCoroutine {
    public ContextContinuation(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    public boolean isCompletionDirect() {
        return false;
    }

    public void completeWith(Object state) {
    }

    /** No source position of its own, as with kotlinx's scope coroutines. */
    public StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    protected final boolean isScopedCoroutine() {
        return isCompletionDirect();
    }

    @Override
    protected final void afterCompletion(Object state) {
        completeWith(state);
    }
}
