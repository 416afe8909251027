package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Compose's SemanticsPropertyReceiver (a SemanticsConfiguration): the semantics set on a node. */
public final class SemanticsReceiver {
    public final Map<PropertyKey, Object> values = new LinkedHashMap<>();

    public final void set(PropertyKey key, Object value) {
        values.put(key, value);
    }
}
