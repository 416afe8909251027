package unnamed;

import java.util.Arrays;

/**
 * A map keyed by long, open-addressed in groups of eight slots (androidx.collection MutableLongObjectMap): a holds
 * one metadata byte per slot (below 0x80 in use, 0x80 empty) and, last, the end marker 0xFF; c holds the values.
 */
public final class o93 {
    public final long[] a;
    public final Object[] c;

    /** Room for capacity slots, capacity being 2^n - 1. */
    public o93(int capacity) {
        this.c = new Object[capacity];
        this.a = new long[(capacity + 1 + 7) / 8 + 1];
        a();
    }

    /** Empties every slot. */
    public final void a() {
        Arrays.fill(a, 0x8080808080808080L);
        int end = c.length;
        a[end >> 3] |= 0xFFL << ((end & 7) << 3);
        Arrays.fill(c, null);
    }
}
