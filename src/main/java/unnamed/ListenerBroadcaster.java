/*
 * Forwards each playback callback to every registered listener. For each registration it posts a
 * small task on that registration's own executor, so listeners are called on their chosen threads
 * rather than on the caller's.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

public final class ListenerBroadcaster implements PlaybackListener {
    public final Broadcaster broadcaster;

    public ListenerBroadcaster(Broadcaster broadcaster) {
        this.broadcaster = broadcaster;
    }

    @Override
    public final void onError(PlaybackFailure failure) {
        for (Registration registration : this.broadcaster.listeners) {
            // The failure is stamped with a fixed sentinel time, and a new stamp is built for each
            // registration.
            EventStamp stamp = EventStamp.of(failure, -9223372036854775807L);
            PlaybackListener listener = registration.listener;
            // Each task object is given its listener and a fixed integer tag that selects which
            // callback it delivers.
            registration.executor.execute(new SwitchRunnable(registration, listener, stamp, 29));
        }
    }

    @Override
    public final void onEvent(PlaybackEvent event) {
        for (Registration registration : this.broadcaster.listeners) {
            PlaybackListener listener = registration.listener;
            registration.executor.execute(new EventTask(8, listener, event));
        }
    }

    @Override
    public final void onStart() {
        for (Registration registration : this.broadcaster.listeners) {
            PlaybackListener listener = registration.listener;
            Executor executor = registration.executor;
            // A null listener fails here on the calling thread, before any task is queued for that
            // registration. Later registrations are then not reached.
            Objects.requireNonNull(listener);
            executor.execute(new TaskRunner(listener, 2));
        }
    }

    @Override
    public final void onStop() {
        for (Registration registration : this.broadcaster.listeners) {
            PlaybackListener listener = registration.listener;
            Executor executor = registration.executor;
            Objects.requireNonNull(listener);
            executor.execute(new TaskRunner(listener, 1));
        }
    }
}
