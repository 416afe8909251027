package unnamed;

/** Future helpers (Guava Futures). */
public final class i {
    /** A future of function applied to future's value, run where future completes; failures pass through. */
    public static sk2 a0(sk2 future, w83 function) {
        sk2 result = new sk2();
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
