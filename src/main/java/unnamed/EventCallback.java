/*
 * Narrows PlaybackCallback so that finishing and pausing both route to onStopped; implementers
 * supply onEvent and onStopped.
 */
package unnamed;

public interface EventCallback extends PlaybackCallback {
    @Override
    default void onFinished() {
        onStopped();
    }

    default void onPaused() {
        onStopped();
    }

    default void onReady() {
    }

    default boolean shouldRetry() {
        return false;
    }

    void onEvent(EventSource source, EventPayload payload, long timeMs);

    void onStopped();
}
