package unnamed;

/**
 * The continuation wrapped by its context's interceptor (dispatcher), or itself without one.
 */
public final class ContinuationInterception {
    private ContinuationInterception() {
    }

    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
