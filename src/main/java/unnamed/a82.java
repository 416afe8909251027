package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/** Which observers watch which database tables (Room InvalidationTracker): c the observers by key, under lock d. */
public final class a82 {
    public final ReentrantLock d = new ReentrantLock();
    public final Map c = new LinkedHashMap();
}
