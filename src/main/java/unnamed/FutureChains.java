package unnamed;

/** Guava's Futures.transformAsync: chains a future-returning step onto a future. */
public final class FutureChains {
    /** Completes with the future function makes from input's value, or fails as input or function fails. */
    public static ListenableResult transformAsync(ListenableResult input, AsyncTransform function) {
        SettableResult output = new SettableResult();
        input.addListener(() -> {
            try {
                ListenableResult next = function.apply(FutureUtils.getDone(input));
                next.addListener(() -> {
                    try {
                        output.complete(FutureUtils.getDone(next));
                    } catch (Throwable e) {
                        output.fail(e instanceof java.util.concurrent.ExecutionException ? e.getCause() : e);
                    }
                }, Runnable::run);
            } catch (Throwable e) {
                output.fail(e instanceof java.util.concurrent.ExecutionException ? e.getCause() : e);
            }
        }, Runnable::run);
        return output;
    }
}
