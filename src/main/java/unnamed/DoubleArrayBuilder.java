package unnamed;

import java.util.Arrays;

/**
 * kotlinx.serialization's DoubleArrayBuilder. It has no constructor of its own: the creator sets buffer (the
 * array) and position and calls grow(10).
 */
public final class DoubleArrayBuilder extends PrimitiveArrayBuffer {
    public double[] buffer;
    public int position;

    /** ensureCapacity: grows to at least twice the old length. */
    public final void grow(int capacity) {
        if (buffer.length < capacity) {
            buffer = Arrays.copyOf(buffer, Math.max(capacity, buffer.length * 2));
        }
    }

    @Override
    public final Object toByteArray() {
        return Arrays.copyOf(buffer, position);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        grow(capacity);
    }

    @Override
    public final int size() {
        return position;
    }
}
