package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

/** A least-recently-used cache of StrongCacheValue entries, bounded by the sum of their sizes (Coil LruCache). */
public final class LruCache {
    public final Object lock = new Object();
    /** The largest total size kept. */
    public int maxSize;
    /** The total size of the entries. */
    public int size;
    private final LinkedHashMap<Object, StrongCacheValue> entries = new LinkedHashMap<>(16, 0.75f, true);

    public LruCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public Object get(Object key) {
        synchronized (this.lock) {
            return this.entries.get(key);
        }
    }

    public void put(Object key, StrongCacheValue value) {
        synchronized (this.lock) {
            StrongCacheValue old = this.entries.put(key, value);
            this.size += value.size - (old == null ? 0 : old.size);
            trimToSize(this.maxSize);
        }
    }

    public void remove(Object key) {
        synchronized (this.lock) {
            StrongCacheValue old = this.entries.remove(key);
            if (old != null) {
                this.size -= old.size;
            }
        }
    }

    /** Drops the least recently used entries until the total is at most maxSize; -1 drops all. */
    public void trimToSize(int maxSize) {
        synchronized (this.lock) {
            Iterator<StrongCacheValue> it = this.entries.values().iterator();
            while (this.size > maxSize && it.hasNext()) {
                this.size -= it.next().size;
                it.remove();
            }
        }
    }
}
