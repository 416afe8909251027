/*
 * A two-state machine on label. The first run calls the block. If the block suspends, a later
 * resume lands in the else branch carrying the block's outcome. Each run that does not suspend
 * ends in one completer call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine of androidx.work's launchFuture (kind 13), as kotlinc writes a suspend lambda: runs
 * the block in the scope and completes the completer with its value; a cancellation cancels the
 * future, any other error fails it.
 */
public final class ResolverBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 block;
    public final ResultCompleter completer;
    public final int kind;
    private Object scope;
    private int label;

    public ResolverBlock(Function2 block, ResultCompleter completer, Continuation completion, int kind) {
        super(2, completion);
        this.block = block;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Every start gets a fresh copy with label 0, and scope is set on that copy for
        // invokeSuspend to read.
        ResolverBlock copy = new ResolverBlock(block, completer, completion, kind);
        copy.scope = scope;
        return copy;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResolverBlock) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            if (label == 0) {
                // Set before calling the block, so a resumption after suspension takes the else
                // branch instead of calling the block again.
                label = 1;
                kotlin.ResultKt.throwOnFailure(result);
                result = block.invoke((CoroutineScope) scope, this);
                // The completer is left alone here; it is completed when the coroutine resumes.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            } else {
                // On resumption a failed outcome is rethrown here so the catches below route it.
                kotlin.ResultKt.throwOnFailure(result);
            }
            completer.set(result);
        } catch (java.util.concurrent.CancellationException e) {
            // Cancels without interrupting; ResultCompleter's listener then completes its future.
            completer.result.cancel(false);
        } catch (Throwable t) {
            completer.setException(t);
        }
        return kotlin.Unit.INSTANCE;
    }
}
