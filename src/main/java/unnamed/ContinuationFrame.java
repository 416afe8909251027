package unnamed;

/**
 * The state a SuspendOwner fills in once it is ready.
 */
public final class ContinuationFrame {
    public Object value;
}
