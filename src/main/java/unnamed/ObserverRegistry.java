package unnamed;

import android.database.Observable;

// Every registered AdapterDataObserver is told, newest first.
public final class ObserverRegistry extends Observable {
    public final boolean hasObservers() {
        return !mObservers.isEmpty();
    }

    public final void notifyLatestClosed() {
        for (int size = mObservers.size() - 1; size >= 0; size--) {
            Object obj = mObservers.get(size);
            ((AdapterDataObserver) obj).onLatestClosed();
        }
    }

    public final void notifyLatestAdded() {
        for (int size = mObservers.size() - 1; size >= 0; size--) {
            Object obj = mObservers.get(size);
            ((AdapterDataObserver) obj).onLatestAdded();
        }
    }

    public final void notifyLatestRemoved() {
        for (int size = mObservers.size() - 1; size >= 0; size--) {
            Object obj = mObservers.get(size);
            ((AdapterDataObserver) obj).onLatestRemoved();
        }
    }

    public final void notifyLatestUpdated() {
        for (int size = mObservers.size() - 1; size >= 0; size--) {
            Object obj = mObservers.get(size);
            ((AdapterDataObserver) obj).onLatestUpdated();
        }
    }

    public final void notifyLatestReset() {
        for (int size = mObservers.size() - 1; size >= 0; size--) {
            Object obj = mObservers.get(size);
            ((AdapterDataObserver) obj).onLatestReset();
        }
    }

    public final void notifyLatestMoved() {
        for (int size = mObservers.size() - 1; size >= 0; size--) {
            Object obj = mObservers.get(size);
            ((AdapterDataObserver) obj).onLatestMoved();
        }
    }
}
