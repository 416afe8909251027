package unnamed;

/**
 * The two arguments a DispatchRunnable hands to its target.
 */
public final class DispatchArgs {
    public final Object first;
    public final Object second;

    public DispatchArgs(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
