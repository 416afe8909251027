package unnamed;

import java.util.Set;

/** An observer of some tables as the invalidation tracker keeps it (Room ObserverWrapper). */
public final class wg3 {
    public final Set tableNames;

    public wg3(Set tableNames) {
        this.tableNames = tableNames;
    }
}
