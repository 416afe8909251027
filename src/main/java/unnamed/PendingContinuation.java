package unnamed;

/**
 * The continuation a canceller fails; the same thing as Continuation under another name.
 */
public interface PendingContinuation extends Continuation {
}
