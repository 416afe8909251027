package unnamed;

/** How often a failed load is retried before it is reported (media3 DefaultLoadErrorHandlingPolicy), with 1 s, 2 s … up to 5 s between tries. */
public final class RetryPolicy {
    public final int minimumLoadableRetryCount;

    public RetryPolicy(int minimumLoadableRetryCount) {
        this.minimumLoadableRetryCount = minimumLoadableRetryCount;
    }

    /** The wait before try errorCount + 1, or TIME_UNSET once the tries are used up. */
    public final long getRetryDelayMsFor(int errorCount) {
        return errorCount > minimumLoadableRetryCount ? -9223372036854775807L : Math.min((errorCount - 1) * 1000L, 5000L);
    }
}
