package unnamed;

import java.util.Arrays;

/**
 * A map keyed by long, open-addressed in groups of eight slots (androidx.collection MutableLongObjectMap): metadata
 * holds one byte per slot (below 0x80 in use, 0x80 empty) and, last, the end marker 0xFF; values holds the values.
 */
public final class MutableLongObjectMap {
    public final long[] metadata;
    public final Object[] values;

    /** Room for capacity slots, capacity being 2^n - 1. */
    public MutableLongObjectMap(int capacity) {
        this.values = new Object[capacity];
        this.metadata = new long[(capacity + 1 + 7) / 8 + 1];
        clear();
    }

    /** Empties every slot. */
    public final void clear() {
        Arrays.fill(metadata, 0x8080808080808080L);
        int end = values.length;
        metadata[end >> 3] |= 0xFFL << ((end & 7) << 3);
        Arrays.fill(values, null);
    }
}
