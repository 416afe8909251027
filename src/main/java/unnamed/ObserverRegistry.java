package unnamed;

import android.database.Observable;

public final class ObserverRegistry extends Observable {
    public final boolean hasObservers() {
        return !((Observable) this).mObservers.isEmpty();
    }

    public final void notifyLatestClosed() {
        int size = ((Observable) this).mObservers.size() - 1;
        if (size < 0) {
            return;
        }
        Object obj = ((Observable) this).mObservers.get(size);
        obj.getClass();
        i23.g();
    }

    public final void notifyLatestAdded() {
        int size = ((Observable) this).mObservers.size() - 1;
        if (size < 0) {
            return;
        }
        Object obj = ((Observable) this).mObservers.get(size);
        obj.getClass();
        i23.g();
    }

    public final void notifyLatestRemoved() {
        int size = ((Observable) this).mObservers.size() - 1;
        if (size < 0) {
            return;
        }
        Object obj = ((Observable) this).mObservers.get(size);
        obj.getClass();
        i23.g();
    }

    public final void notifyLatestUpdated() {
        int size = ((Observable) this).mObservers.size() - 1;
        if (size < 0) {
            return;
        }
        Object obj = ((Observable) this).mObservers.get(size);
        obj.getClass();
        i23.g();
    }

    public final void notifyLatestReset() {
        int size = ((Observable) this).mObservers.size() - 1;
        if (size < 0) {
            return;
        }
        Object obj = ((Observable) this).mObservers.get(size);
        obj.getClass();
        i23.g();
    }

    public final void notifyLatestMoved() {
        int size = ((Observable) this).mObservers.size() - 1;
        if (size < 0) {
            return;
        }
        Object obj = ((Observable) this).mObservers.get(size);
        obj.getClass();
        i23.g();
    }
}
