package unnamed;

/** How often a failed load is retried before it is reported (media3 DefaultLoadErrorHandlingPolicy). */
public final class RetryPolicy {
    public final int minimumLoadableRetryCount;

    public RetryPolicy(int minimumLoadableRetryCount) {
        this.minimumLoadableRetryCount = minimumLoadableRetryCount;
    }
}
