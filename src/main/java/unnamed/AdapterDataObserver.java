package unnamed;

/**
 * Registered on an ObserverRegistry; one callback per notice, each empty so that an observer
 * overrides only those it cares about.
 */
public abstract class AdapterDataObserver {
    public void onLatestClosed() {
    }

    public void onLatestAdded() {
    }

    public void onLatestRemoved() {
    }

    public void onLatestUpdated() {
    }

    public void onLatestReset() {
    }

    public void onLatestMoved() {
    }
}
