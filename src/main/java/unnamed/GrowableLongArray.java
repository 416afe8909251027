package unnamed;

import java.util.Arrays;

/** A growable array of long values (media3 LongArray). */
public final class GrowableLongArray {
    public int size;
    public long[] values;

    public GrowableLongArray(int capacity) {
        this.values = new long[capacity];
    }

    public GrowableLongArray(long[] initial) {
        this.values = Arrays.copyOf(initial, Math.max(initial.length, 4));
        this.size = initial.length;
    }

    public final void add(long value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public final long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        }
        return values[index];
    }
}
