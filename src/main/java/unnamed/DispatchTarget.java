package unnamed;

/**
 * Receives the two kinds of event a DispatchRunnable posts.
 */
public interface DispatchTarget {
    void onPrimaryEvent(Object first, Object second);

    void onSecondaryEvent(Object first, Object second);
}
