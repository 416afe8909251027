package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Compose's global snapshot write observers: each is told of every state object written. */
public final class SnapshotObservers {
    public static final Object LOCK = new Object();
    /** The observers, Mappers, guarded by LOCK. */
    public static final List<Mapper> observers = new ArrayList<>();
}
