/*
 * Keeps long values in a backing array where only the first size slots count, and get checks
 * indexes against size rather than capacity.
 */
package unnamed;

/** A growable array of long values (media3 LongArray). */
public final class GrowableLongArray {
    public int size;
    public long[] values;

    /**
     * Size starts at 0, so every get throws until size is raised.
     */
    public GrowableLongArray(int capacity) {
        this.values = new long[capacity];
    }

    public GrowableLongArray(long[] initial) {
        this.values = initial.clone();
        this.size = initial.length;
    }

    public final long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        }
        return values[index];
    }
}
