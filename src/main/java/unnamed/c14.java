package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

/** A least-recently-used cache of b14 entries, bounded by the sum of their sizes (Coil LruCache). */
public final class c14 {
    public final Object g = new Object();
    /** The largest total size kept. */
    public int b;
    /** The total size of the entries. */
    public int c;
    private final LinkedHashMap<Object, b14> entries = new LinkedHashMap<>(16, 0.75f, true);

    public c14(int maxSize) {
        this.b = maxSize;
    }

    public Object c(Object key) {
        synchronized (this.g) {
            return this.entries.get(key);
        }
    }

    public void e(Object key, b14 value) {
        synchronized (this.g) {
            b14 old = this.entries.put(key, value);
            this.c += value.c - (old == null ? 0 : old.c);
            i(this.b);
        }
    }

    public void f(Object key) {
        synchronized (this.g) {
            b14 old = this.entries.remove(key);
            if (old != null) {
                this.c -= old.c;
            }
        }
    }

    /** Drops the least recently used entries until the total is at most maxSize; -1 drops all. */
    public void i(int maxSize) {
        synchronized (this.g) {
            Iterator<b14> it = this.entries.values().iterator();
            while (this.c > maxSize && it.hasNext()) {
                this.c -= it.next().c;
                it.remove();
            }
        }
    }
}
