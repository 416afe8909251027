package unnamed;

import java.util.Arrays;

/**
 * Guava's ObjectCountHashMap: the distinct elements of a multiset in the order first added, keys[i]
 * occurring counts[i] times; only the first size slots are live.
 */
public class ElementCountMap {
    public int size;
    public Object[] keys = new Object[3];
    public int[] counts = new int[3];

    public final void ensureCapacity(int capacity) {
        if (keys.length < capacity) {
            int grown = Math.max(capacity, keys.length * 2);
            keys = Arrays.copyOf(keys, grown);
            counts = Arrays.copyOf(counts, grown);
        }
    }

    /** Sets the count of key, which is appended when new. The count comes first, as callers pass it. */
    public final void put(int count, Object key) {
        int index = indexOf(key);
        if (index < 0) {
            ensureCapacity(size + 1);
            index = size++;
            keys[index] = key;
        }
        counts[index] = count;
    }

    /** The count of key, 0 when absent. */
    public final int count(Object key) {
        int index = indexOf(key);
        return index < 0 ? 0 : counts[index];
    }

    private int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (keys[i].equals(key)) {
                return i;
            }
        }
        return -1;
    }
}
