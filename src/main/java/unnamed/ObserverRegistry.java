/*
 * Fans out latest-item events to the observers held in the platform Observable's list; registering
 * and unregistering use Observable's own methods.
 */
package unnamed;

import android.database.Observable;

// Every registered AdapterDataObserver is told, newest first.
public final class ObserverRegistry extends Observable {
    /**
     * Reads the inherited list directly and is true once any observer is registered.
     */
    public final boolean hasObservers() {
        return !mObservers.isEmpty();
    }

    public final void notifyLatestClosed() {
        // Going backwards lets the observer being called unregister itself without shifting the
        // ones still to be visited.
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            ((AdapterDataObserver) mObservers.get(i)).onLatestClosed();
        }
    }

    public final void notifyLatestAdded() {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            ((AdapterDataObserver) mObservers.get(i)).onLatestAdded();
        }
    }

    public final void notifyLatestRemoved() {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            ((AdapterDataObserver) mObservers.get(i)).onLatestRemoved();
        }
    }

    public final void notifyLatestUpdated() {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            ((AdapterDataObserver) mObservers.get(i)).onLatestUpdated();
        }
    }

    public final void notifyLatestReset() {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            ((AdapterDataObserver) mObservers.get(i)).onLatestReset();
        }
    }

    /**
     * Every notify method walks the list the same way; only the callback differs.
     */
    public final void notifyLatestMoved() {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            ((AdapterDataObserver) mObservers.get(i)).onLatestMoved();
        }
    }
}
