package unnamed;

/** Completes the task of a remote call (GMS TaskCompletionSource): the first outcome set stays. */
public final class TaskCompletionSource {
    private boolean complete;
    public Exception exception;

    /** Fails the task unless it has already completed; true when this call failed it. */
    public synchronized boolean trySetException(Exception exception) {
        if (complete) {
            return false;
        }
        complete = true;
        this.exception = exception;
        return true;
    }
}
