package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// A LinkedHashMap that drops its eldest entry beyond maxEntries.
public class LruMap extends LinkedHashMap<Object, Object> {
    public final int maxEntries;

    public LruMap(int initialCapacity, float loadFactor, boolean accessOrder, int maxEntries) {
        super(initialCapacity, loadFactor, accessOrder);
        this.maxEntries = maxEntries;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxEntries;
    }
}
