package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/** Which observers watch which database tables (Room InvalidationTracker): observerMap the observers by key, under lock. */
public final class InvalidationTracker {
    public final ReentrantLock lock = new ReentrantLock();
    public final Map observerMap = new LinkedHashMap();
}
