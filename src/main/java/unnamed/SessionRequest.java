/*
 * One request with its id, retry permission and start time; every field but errorCount is fixed at
 * construction.
 */
package unnamed;

/** One queued DRM request (media3 DefaultDrmSession.RequestTask); errorCount grows per failure. */
public final class SessionRequest {
    public final long taskId;
    public final boolean allowRetry;
    public final long startTimeMs;
    public final Object request;
    /**
     * Starts at zero, the default for an int field.
     */
    public int errorCount;

    public SessionRequest(long taskId, boolean allowRetry, long startTimeMs, Object request) {
        this.taskId = taskId;
        this.allowRetry = allowRetry;
        this.startTimeMs = startTimeMs;
        this.request = request;
    }
}
