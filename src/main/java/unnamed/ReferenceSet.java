package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Compose's ScopeMap (and ScatterSet): values, each with the scopes that observe it. */
public final class ReferenceSet {
    public final Map<Object, Set<Object>> scopes = new HashMap<>();

    public final boolean contains(Object value) {
        return scopes.containsKey(value);
    }

    public final void add(Object value) {
        scopes.computeIfAbsent(value, key -> new HashSet<>());
    }

    public final void remove(Object value) {
        scopes.remove(value);
    }
}
