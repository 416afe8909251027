package unnamed;

import java.util.Arrays;

/**
 * kotlinx.serialization's DoubleArrayBuilder. R8 inlined its constructor, so the creator sets a (the
 * array) and b (the position) and calls b(10).
 */
public final class r01 extends PrimitiveArrayBuffer {
    public double[] a;
    public int b;

    /** ensureCapacity: grows to at least twice the old length. */
    public final void b(int capacity) {
        if (a.length < capacity) {
            a = Arrays.copyOf(a, Math.max(capacity, a.length * 2));
        }
    }

    @Override
    public final Object toByteArray() {
        return Arrays.copyOf(a, b);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        b(capacity);
    }

    @Override
    public final int size() {
        return b;
    }
}
