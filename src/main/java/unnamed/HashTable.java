package unnamed;

/**
 * androidx.collection's MutableObjectIntMap layout: keys and int values in slots, with one control
 * byte per slot, 8 to a long (below 0x80 full, 0x80 empty, 0xFE deleted); the last long is the
 * sentinel.
 */
public final class HashTable {
    public final long[] control;
    public final Object[] keys;
    public final int[] ids;

    public HashTable(long[] control, Object[] keys, int[] ids) {
        this.control = control;
        this.keys = keys;
        this.ids = ids;
    }

    /** Empties the slot, marking it deleted. */
    public final void removeAt(int index) {
        int shift = (index & 7) << 3;
        control[index >> 3] = (control[index >> 3] & ~(0xffL << shift)) | (0xfeL << shift);
        keys[index] = null;
    }
}
