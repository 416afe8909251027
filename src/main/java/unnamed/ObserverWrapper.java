package unnamed;

import java.util.Set;

/** An observer of some tables as the invalidation tracker keeps it (Room ObserverWrapper); the table names are not read here. */
public final class ObserverWrapper {
    public ObserverWrapper(Set tableNames) {
    }
}
