package unnamed;

/** Future helpers (Guava Futures). */
public final class Futures {
    /** A future of function applied to future's value, run where future completes; failures pass through. */
    public static ListenableFuture transform(ListenableFuture future, DecoratorFunction function) {
        ListenableFuture result = new ListenableFuture();
        future.whenComplete((value, failure) -> {
            if (failure != null) {
                result.completeExceptionally(failure);
                return;
            }
            try {
                result.complete(function.invoke(value));
            } catch (Throwable thrown) {
                result.completeExceptionally(thrown);
            }
        });
        return result;
    }
}
