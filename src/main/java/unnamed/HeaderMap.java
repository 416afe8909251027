package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Header values by name, each name keeping its values in the order added. */
public final class HeaderMap {
    public final LinkedHashMap<String, List<String>> entries;

    public HeaderMap(int initialCapacity, boolean accessOrder) {
        this.entries = new LinkedHashMap<>(initialCapacity, 0.75f, accessOrder);
    }

    public final void add(String name, String value) {
        entries.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
    }
}
