package unnamed;

/**
 * kotlinx's cancellable resume: through the dispatcher when the continuation is intercepted.
 */
public final class CancellableResume {
    private CancellableResume() {
    }

    public static void resumeCancellableWith(kotlin.coroutines.Continuation continuation, Object result) {
        kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }
}
